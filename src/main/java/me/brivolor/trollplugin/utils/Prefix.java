/*
 * Builds a gold "TrollPlus" chat tag in gray brackets, ending with a space, and exposes it twice:
 * at top level and in the nested holder.
 */
package me.brivolor.trollplugin.utils;

import org.bukkit.ChatColor;

/**
 * PREFIX constant
 */
public class Prefix {
    public final static String PREFIX = ChatColor.GRAY + "[" + ChatColor.GOLD + "TrollPlus" + ChatColor.GRAY + "] " ;

    public final static class Constants {
        /**
         * The private constructor stops instances of the constants holder from being made.
         */
        private Constants() {
        }
        public final static String PREFIX = ChatColor.GRAY + "[" + ChatColor.GOLD + "TrollPlus" + ChatColor.GRAY + "] " ;
    }
}
