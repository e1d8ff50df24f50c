/*
 * Contract that supplies the tab list template to show one given player.
 */
package com.mirivan.azazel.tab;

import org.bukkit.entity.Player;

public interface TabAdapter {

    TabTemplate getTemplate(Player player);

}
