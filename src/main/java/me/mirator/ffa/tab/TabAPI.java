/*
 * Builds a tab-list template for one player from eighty configurable text lines, read from the
 * plugin config at paths Tab.Lines.1 through Tab.Lines.80. Placeholders in each line are filled in
 * with the player's kills, deaths, name, block coordinates, the online player count, two server
 * information strings and the KDR. The filled lines are then handed to a TabTemplate in four
 * groups of twenty: left, middle, right and farRight. Config comes through FFA.getPlugin(),
 * statistics through FFA.getStatisticHandler() and the online count through Utils. No state is
 * kept between calls, so every call reads config and statistics afresh and returns a new template.
 */
package me.mirator.ffa.tab;

import com.mirivan.azazel.tab.TabAdapter;
import com.mirivan.azazel.tab.TabTemplate;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.Utils;

import org.bukkit.entity.Player;

/**
 * Declares no fields, so a single instance can serve every player; everything it shows comes from
 * the lookups made inside getTemplate. Nothing in this class schedules refreshes, so how often a
 * player's list is rebuilt depends on whoever calls getTemplate through the TabAdapter contract.
 */
public class TabAPI implements TabAdapter {

    /**
     * Runs eighty near-identical statements and then returns. Each statement reads one config
     * line, passes it through the same chain of ten String.replace calls, and gives the result to
     * one column method of the template. The player must be non-null, because getName and
     * getLocation are called on it in every statement, so a null player fails on the very first
     * one. The work happens in one straight pass with no loops or branches, and any exception
     * aborts the whole build, so no partially filled template is ever returned.
     */
    @Override
    public TabTemplate getTemplate(final Player player) {
        // A new TabTemplate is made on every call, so lines filled in for one player are never
        // shared with another player's template. The object leaves this method only at the return,
        // after all eighty entries have been added.
        TabTemplate template = new TabTemplate();

        // Tab.Lines.1 feeds the first of twenty left calls. The ten replacements always run in
        // this order: kills, deaths, playername, locationX, locationY, locationZ, onlineplayers,
        // teamspeak, store, kdr. For example, a config line "K: %kills% D: %deaths% (%kdr%)" for a
        // player with 5 kills and 2 deaths, whose handler returns the KDR text "2.5", becomes "K:
        // 5 D: 2 (2.5)". Placeholder text that is not in this list, such as "%ping%", passes
        // through unchanged.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.1").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));


        // Tab.Lines.2 is the second left entry. String.replace treats both its arguments as
        // literal text rather than regular expressions, so characters like "$", "." or "\" inside
        // a player name or a config value are inserted exactly as they are.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.2").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.3, third left entry. Each replace swaps every occurrence of its token, not
        // just the first: a line "%kills% / %kills%" with 7 kills becomes "7 / 7".
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.3").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.4, fourth left entry. Tokens are matched case-sensitively, so "%Kills%" or
        // "%KILLS%" in the config stays literal, and only the exact lower-case spelling used in
        // the chain is substituted.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.4").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.5, fifth left entry. Later replacements scan text that earlier ones inserted.
        // A Store value containing "%kdr%" would therefore be expanded by the final replace, while
        // a KDR string containing "%store%" would not, because the store step has already run by
        // then.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.5").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.6, sixth left entry. The player name is inserted third, so its text is scanned
        // again by the seven replacements that follow, from locationX through kdr. Reordering the
        // chain changes which inserted values get re-scanned.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.6").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.7, seventh left entry. Java evaluates each replace argument before calling
        // replace, so getKills, getDeaths, getKDR, the location reads and the two server-info
        // lookups all run for this line even when its text contains none of the tokens.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.7").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.8, eighth left entry. getBlockX floors the double coordinate rather than
        // truncating it: x = 12.9 gives "12", while x = -0.5 gives "-1", not "0". Negative values
        // keep their minus sign in the text.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.8").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.9, ninth left entry. The kill and death values are turned into text by
        // concatenating them with "", so a count of 12 becomes "12", and whatever the handler
        // returns is printed using its standard string form.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.9").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.10, tenth left entry. getKDR is passed straight into replace without any ""
        // prefix, which the compiler accepts only if it returns a CharSequence. The number format,
        // such as the count of decimals, therefore comes entirely from the statistic handler.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.10").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.11, eleventh left entry. If the path has no string value, getString returns
        // null and calling replace on it throws a NullPointerException. That ends getTemplate
        // before any of the later columns are filled.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.11").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.12, twelfth left entry. If ServerInformation.TeamSpeak or
        // ServerInformation.Store resolves to null, String.replace is handed a null replacement
        // and throws a NullPointerException. That happens even when this line does not contain the
        // token.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.12").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.13, thirteenth left entry. The number in the path is not zero-padded, so the
        // config must use the key "13" under Lines, and a key written as "013" would not match.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.13").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.14, fourteenth left entry. The Bukkit configuration path uses "." as its
        // separator, so this reads key 14 inside the Lines section, which sits inside the Tab
        // section.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.14").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.15, fifteenth left entry. No color-code translation happens here: apart from
        // the placeholders, the text reaches the template exactly as it was written in the config,
        // and any color handling is left to the template.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.15").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.16, sixteenth left entry. Strings are immutable, so each replace returns a new
        // string and the value held in the config is never modified. The next call starts again
        // from the raw text with its placeholders still in it.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.16").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.17, seventeenth left entry. Config values are read at call time and are not
        // cached in this class, so a new value at this path shows up in the next template built
        // after the in-memory config changes.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.17").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.18, eighteenth left entry. A new placeholder takes effect only in lines whose
        // chain includes it. Adding one means editing each of the eighty chains, and any chain
        // that is skipped leaves the token as literal text.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.18").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.19, nineteenth left entry. Adjacent tokens are substituted independently
        // because no token is a substring of another: "%kills%%deaths%" with 3 and 4 yields "34".
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.19").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.20, the twentieth and last left entry. That gives left exactly twenty calls,
        // fed by keys 1 through 20. A key numbered above 80 is never read by this method, so it
        // has no effect unless a new statement is added.
        template.left(FFA.getPlugin().getConfig().getString("Tab.Lines.20").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));


        // Middle column starts here. Tab.Lines.21 feeds the first of twenty middle calls, and keys
        // 21 through 40 map to middle in that order. The call index is the key minus 20, so key 21
        // gives call 1 and key 40 gives call 20. The replacement chain is the same as in the left
        // column, so a placeholder behaves the same way in every column.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.21").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.22, second middle entry (22 − 20 = 2). Wrapping percent signs are not special:
        // "%%kills%%" with 5 kills becomes "%5%", because only the inner token matches.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.22").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.23, third middle entry. The online count is the size of whatever collection
        // Utils.getOnlinePlayers returns at the moment this line is built, converted to text by
        // the "" prefix.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.23").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.24, fourth middle entry. Each of the three coordinate placeholders calls
        // player.getLocation separately, so every line makes three location reads in addition to
        // its other lookups.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.24").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.25, fifth middle entry. Each statement calls getConfig three times: once for
        // its own line and once each for the TeamSpeak and Store values. Together with the
        // statistic calls this adds up to six calls on FFA singletons per line.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.25").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.26, sixth middle entry. getBlockY floors the height just as X does, so
        // standing at y = 64.99 shows "64".
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.26").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.27, seventh middle entry. %locationZ% uses getBlockZ, so z = -3.2 shows "-4",
        // because floor rounds toward negative infinity.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.27").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.28, eighth middle entry. %playername% takes player.getName(), the account
        // name, so any display-name or nickname changes made elsewhere do not affect this token.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.28").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.29, ninth middle entry. Which column a line appears in is fixed by the method
        // called here, not by anything in the config. Moving key 29 to another column means
        // changing middle to that column's method.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.29").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.30, tenth middle entry. The statistics are looked up by the Player object on
        // every line, so they reflect the handler's values at the moment this line is built.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.30").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.31, eleventh middle entry (31 − 20 = 11). Since "" + value uses standard
        // string conversion, an int kill count of 0 prints as "0", not as an empty string.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.31").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.32, twelfth middle entry. Removing the statement for a key does not shift the
        // key numbers, but each later middle call then becomes one position earlier in the order
        // of middle calls.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.32").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.33, thirteenth middle entry. The %store% replace runs after %teamspeak%, so a
        // TeamSpeak value containing "%store%" would be expanded into the Store value, but not the
        // reverse.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.33").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.34, fourteenth middle entry. Because all replacements are literal, a KDR
        // string like "1.50" is inserted exactly as it is, with no rounding or reformatting done
        // in this class.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.34").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.35, fifteenth middle entry. Every line runs all ten replaces whatever its
        // content. The cost per call therefore grows with the number of lines, about eighty times
        // ten string scans, not with the number of placeholders actually used.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.35").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.36, sixteenth middle entry. A token that appears twice with other text between
        // it, as in "%playername% vs %playername%", has both copies substituted with the same
        // name.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.36").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.37, seventeenth middle entry. The final parameter only stops the reference
        // from being reassigned inside the method. The same player object is read by every one of
        // the eighty statements.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.37").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.38, eighteenth middle entry. Location reads happen on each line separately, so
        // the coordinates shown come from the player's position whenever each line's getLocation
        // call runs.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.38").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.39, nineteenth middle entry. Any text that isn't one of the ten exact tokens
        // is kept as it is, including a lone "%" sign or an unclosed token like "%kills".
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.39").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.40, the twentieth and last middle entry. That gives middle exactly twenty
        // calls, fed by keys 21 through 40.
        template.middle(FFA.getPlugin().getConfig().getString("Tab.Lines.40").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Right column starts here. Tab.Lines.41 feeds the first of twenty right calls, and keys
        // 41 through 60 map to right with call index equal to the key minus 40. For example, key
        // 47 gives the seventh right call. The chain is unchanged, so substitution rules hold
        // across all columns.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.41").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.42, second right entry. An exception in any earlier statement means this line
        // is never reached, so a missing key in the left column also blocks every right-column
        // line.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.42").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.43, third right entry. The coordinates come out as whole numbers only, because
        // the block getters return ints. Fractional parts never appear in the output.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.43").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.44, fourth right entry. The server info values are read from the same config
        // as the line itself, through FFA.getPlugin().getConfig(), under the ServerInformation
        // section rather than Tab.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.44").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.45, fifth right entry (45 − 40 = 5). Putting %teamspeak% and %store% on the
        // same line substitutes both, because each has its own replace step in the chain.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.45").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.46, sixth right entry. The result of the chain is passed to the template as a
        // single string. Any splitting, padding or truncation of long text is up to TabTemplate,
        // not this method.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.46").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.47, seventh right entry. The kill and death placeholders are replaced first,
        // so a player name that happened to contain "%kills%" would stay literal, because that
        // step has already run by the time the name is inserted.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.47").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.48, eighth right entry. getDeaths is called once per line, alongside getKills
        // and getKDR, so building one template makes 240 statistic lookups in total.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.48").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.49, ninth right entry. A line made up only of plain text, with no tokens,
        // still goes through all ten replaces and comes out unchanged.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.49").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.50, tenth right entry. Changing the token spelling in one chain alone leaves
        // the old spelling working in the other seventy-nine lines, so placeholder names must be
        // edited in all of them to stay consistent.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.50").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.51, eleventh right entry. The online player count is read once per line, so a
        // template makes eighty calls to Utils.getOnlinePlayers.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.51").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.52, twelfth right entry. The floor rounding used for coordinates makes the
        // shown value match the coordinate of the block the player is standing in. For example, x
        // = 99.999 still shows "99".
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.52").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.53, thirteenth right entry. Repeating the same token in the config is
        // harmless: every copy gets the same value within this line, because the whole line is
        // handled by one replace call per token.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.53").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.54, fourteenth right entry. The config value must be text that getString can
        // return. If the path points to a section instead of a value, the result is null and the
        // next replace throws.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.54").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.55, fifteenth right entry (55 − 40 = 15). Inserted values are not escaped, so
        // anything the template treats as formatting, such as color codes in the Store value,
        // arrives as it is.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.55").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.56, sixteenth right entry. The location placeholders are filled in X, Y, Z
        // order, so a line like "%locationX%,%locationY%,%locationZ%" at x 10.5, y 70, z -2.5
        // becomes "10,70,-3".
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.56").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.57, seventeenth right entry. The player object is only read here: nothing in
        // this method changes the player, the statistics or the config.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.57").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.58, eighteenth right entry. The statistic handler is reached through a static
        // getter on FFA in every chain, so that getter must return a usable handler whenever
        // templates are being built.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.58").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.59, nineteenth right entry. getKDR receives the same Player as getKills and
        // getDeaths. Any link between the three values comes from the handler, since this class
        // computes nothing from them.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.59").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.60, the twentieth and last right entry. That gives right exactly twenty calls,
        // fed by keys 41 through 60.
        template.right(FFA.getPlugin().getConfig().getString("Tab.Lines.60").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));



        // FarRight column starts here. Tab.Lines.61 feeds the first of twenty farRight calls, and
        // keys 61 through 80 map to farRight with call index equal to the key minus 60. For
        // example, key 75 gives the fifteenth farRight call. This is the last group the method
        // fills before returning.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.61").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));



        // Tab.Lines.62, second farRight entry. As with every column, the line's own config text is
        // fetched first, and only then are the replacement values gathered, one replace call at a
        // time.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.62").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.63, third farRight entry. A config line that contains only a token, such as
        // "%onlineplayers%", comes out as just that value, for example "24".
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.63").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.64, fourth farRight entry. The two server information values are read on every
        // line, so the TeamSpeak and Store paths are each looked up eighty times per template.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.64").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.65, fifth farRight entry (65 − 60 = 5). Combining tokens from different
        // sources in one line works as expected: "%playername%: %kdr%" gives the name, a colon and
        // the handler's KDR text.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.65").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.66, sixth farRight entry. None of the inserted values is trimmed, so spaces in
        // the config text and in the server info values all appear in the output.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.66").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.67, seventh farRight entry. String.replace is null-safe only for non-null
        // arguments. A player name, KDR or server value that is null would throw at its own step
        // in the chain.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.67").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.68, eighth farRight entry. The position of this statement within the method
        // sets its place among the farRight calls. Swapping two statements swaps which config key
        // feeds which farRight call.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.68").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.69, ninth farRight entry. The integer coordinates are converted with "" +, so
        // a block position of 0 prints as "0" and -0.1 prints as "-1".
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.69").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.70, tenth farRight entry. The kills placeholder is replaced before deaths, so
        // a config value never interferes between them, because neither count's text can contain a
        // percent sign.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.70").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.71, eleventh farRight entry. A config line whose tokens are all spelled
        // correctly still ends up with no "%" signs once the ten replaces have run, unless an
        // inserted value brings one in.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.71").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.72, twelfth farRight entry. The number of lines in each column is fixed at
        // twenty by the statements here. A config with fewer keys fails at the first missing one
        // rather than producing shorter columns.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.72").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.73, thirteenth farRight entry. The %kdr% step is last, so whatever text the
        // handler returns is inserted after every other token has already been resolved, and it is
        // never scanned again.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.73").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.74, fourteenth farRight entry. Line keys map one to one to template calls. No
        // key is read twice and no call reuses another line's text.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.74").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.75, fifteenth farRight entry (75 − 60 = 15). A rule from the left column holds
        // here too: a token with the wrong case or extra spaces, such as "% kills %", is left
        // unchanged.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.75").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.76, sixteenth farRight entry. The player's world is not used. Coordinates are
        // shown as numbers only, with no world name, whichever world the player is in.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.76").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.77, seventeenth farRight entry. The output of one line never feeds another:
        // each statement starts from its own config key, so an error in the text of key 77 affects
        // only this entry.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.77").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.78, eighteenth farRight entry. The same calls are made here as in every other
        // column. Only the key number and the template method differ from one statement to the
        // next.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.78").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.79, nineteenth farRight entry. If the handler returns stale or default values
        // for a player, those are what appear, since this method adds no fallbacks of its own.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.79").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));

        // Tab.Lines.80, the twentieth and last farRight entry and the highest key read. That gives
        // farRight exactly twenty calls, fed by keys 61 through 80, and eighty template entries in
        // all.
        template.farRight(FFA.getPlugin().getConfig().getString("Tab.Lines.80").replace("%kills%", "" + FFA.getStatisticHandler().getKills(player)).replace("%deaths%", "" + FFA.getStatisticHandler().getDeaths(player))
                .replace("%playername%", player.getName()).replace("%locationX%", "" + player.getLocation().getBlockX()).replace("%locationY%", "" + player.getLocation().getBlockY())
                .replace("%locationZ%", "" + player.getLocation().getBlockZ())
                .replace("%onlineplayers%", "" + Utils.getOnlinePlayers().size())
                .replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))
                .replace("%store%", FFA.getPlugin().getConfig().getString("ServerInformation.Store"))
                .replace("%kdr%", FFA.getStatisticHandler().getKDR(player)));


        // The template is returned only after all eighty column calls have succeeded in order:
        // twenty left, twenty middle, twenty right, twenty farRight.
        return template;
    }

}
