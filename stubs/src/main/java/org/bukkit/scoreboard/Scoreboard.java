// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.scoreboard;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** A scoreboard: here only its teams (a 1.8 tab list shows team prefixes). */
public class Scoreboard {

    private final Map<String, Team> teams = new LinkedHashMap<String, Team>();

    /** The team of that name, or null. */
    public Team getTeam(String name) {
        // A null name gives null here; Bukkit throws IllegalArgumentException.
        return teams.get(name);
    }

    /** Throws IllegalArgumentException when the name is taken. */
    public Team registerNewTeam(String name) {
        if (name == null || teams.containsKey(name)) {
            throw new IllegalArgumentException("team already registered: " + name);
        }
        Team team = new Team(name);
        teams.put(name, team);
        return team;
    }

    /** The teams, in the order they were registered (a copy). */
    public Set<Team> getTeams() {
        return Collections.unmodifiableSet(new LinkedHashSet<Team>(teams.values()));
    }
}
