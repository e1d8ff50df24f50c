/*
 * Base class holding the FFA plugin passed at construction, with enable and disable hooks that do
 * nothing here.
 */
package me.mirator.ffa.handlers;

import me.mirator.ffa.FFA;

public class Handler {

    private FFA plugin;

    public Handler(FFA plugin){
        this.plugin = plugin;
    }

    public void enable() {}

    public void disable() {}

    public FFA getInstance() {
        return plugin;
    }
}
