// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.scoreboard;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** A team: a name, a prefix and suffix shown around its entries' names, and its entries. */
public class Team {

    private final String name;
    private final Set<String> entries = new LinkedHashSet<String>();
    private String prefix = "";
    private String suffix = "";

    Team(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        // Null becomes "" here; Bukkit 1.8 throws for null or over 16 characters.
        this.prefix = prefix == null ? "" : prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix == null ? "" : suffix;
    }

    public void addEntry(String entry) {
        entries.add(entry);
    }

    public Set<String> getEntries() {
        return Collections.unmodifiableSet(new LinkedHashSet<String>(entries));
    }
}
