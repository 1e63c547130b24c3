// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

/**
 * Holds only coordinates, unlike Bukkit's Location, which also carries world, yaw and pitch.
 */
public record Location(double x, double y, double z) {
}
