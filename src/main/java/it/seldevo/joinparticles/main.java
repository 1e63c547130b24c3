/*
 * Spawns particle effects around players when they join, chosen by permission, with all settings
 * read from the plugin configuration. onEnable registers the inner join listener and writes the
 * default config. On each join the listener reads a tick delay and schedules one task, which
 * checks ten numbered config entries in order and spawns the particles of each entry that matches.
 * Every value is read from the config at join time rather than cached, so the reload subcommand in
 * onCommand changes behaviour for the next join without restarting the plugin.
 */
package it.seldevo.joinparticles;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class main extends JavaPlugin{

	
    @Override
    public void onEnable() {
    	// The listener gets this instance so it can schedule its delayed task against this plugin.
    	getServer().getPluginManager().registerEvents(new listeners(this), this);
        getCommand("joinparticles").setTabCompleter(new autocopletamentoTab());
        // Writes the bundled config.yml only when none exists yet, so an edited file already on
        // disk is kept.
        saveDefaultConfig();
    	getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&aJoinParticles has been enabled!"));
    }
    @Override
    public void onDisable() {
    	getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&cJoinParticles has been disabled!"));
    }
    
    
   /**
    * Inner, non-static class, so its getConfig calls reach the enclosing plugin's configuration
    * directly; the stored plugin reference is used only for scheduling.
    */
   public class listeners implements Listener{
	   
	   
	   main plugin;
	   
	   public listeners(main instance) {
		   plugin = instance;
	   }

	   
	   @EventHandler
	   public void onPlayerJoin(PlayerJoinEvent e) throws InterruptedException {
		   // Read fresh on every join. A missing or non-numeric "delay" makes parseLong throw, so
		   // no task is scheduled for that player. The value is in server ticks: for example, 40
		   // means about two seconds at the normal 20 ticks per second.
		   long delay = Long.parseLong(getConfig().getString("delay"));
		   new BukkitRunnable() {

           public void run() { 
	  		// Location and world are taken when the task runs, after the delay, so particles
	  		// appear where the player stands then rather than where they joined.
	  		Player p = e.getPlayer();
	  		Location loc = p.getLocation();
	  		World mondo = p.getWorld();
                
	        // Entries 1 to 10 are independent checks, not else-if, so a player holding several of
	        // these permissions gets every matching burst at the same spot. The particle name must
	        // exactly match a Particle constant. An unknown name or a non-integer count throws,
	        // which stops the remaining entries for this join.
	        if (p.hasPermission(getConfig().getString("1.permission"))) {
	                int nparticelle = Integer.valueOf(getConfig().getString("1.particles-number"));
	                String tipoparticelle = getConfig().getString("1.particles");
	                mondo.spawnParticle(Particle.valueOf(tipoparticelle), loc, nparticelle); 
	        	
	        }
	        if (p.hasPermission(getConfig().getString("2.permission"))) {
	                int nparticelle = Integer.valueOf(getConfig().getString("2.particles-number"));
	                String tipoparticelle = getConfig().getString("2.particles");
	                mondo.spawnParticle(Particle.valueOf(tipoparticelle), loc, nparticelle); 
	        	
	        }

	                if (p.hasPermission(getConfig().getString("3.permission"))) {
	                    int nparticelle = Integer.valueOf(getConfig().getString("3.particles-number"));
	                    String tipoparticelle = getConfig().getString("3.particles");
	                    mondo.spawnParticle(Particle.valueOf(tipoparticelle), loc, nparticelle); 
	            	
	            }

	                    if (p.hasPermission(getConfig().getString("4.permission"))) {
	                        int nparticelle = Integer.valueOf(getConfig().getString("4.particles-number"));
	                        String tipoparticelle = getConfig().getString("4.particles");
	                        mondo.spawnParticle(Particle.valueOf(tipoparticelle), loc, nparticelle); 
	                	
	                }
	                        if (p.hasPermission(getConfig().getString("5.permission"))) {
	                            int nparticelle = Integer.valueOf(getConfig().getString("5.particles-number"));
	                            String tipoparticelle = getConfig().getString("5.particles");
	                            mondo.spawnParticle(Particle.valueOf(tipoparticelle), loc, nparticelle); 
	                    	
	                    }
	                            if (p.hasPermission(getConfig().getString("6.permission"))) {
	                                int nparticelle = Integer.valueOf(getConfig().getString("6.particles-number"));
	                                String tipoparticelle = getConfig().getString("6.particles");
	                                mondo.spawnParticle(Particle.valueOf(tipoparticelle), loc, nparticelle); 
	                        	
	                        }
	                                if (p.hasPermission(getConfig().getString("7.permission"))) {
	                                    int nparticelle = Integer.valueOf(getConfig().getString("7.particles-number"));
	                                    String tipoparticelle = getConfig().getString("7.particles");
	                                    mondo.spawnParticle(Particle.valueOf(tipoparticelle), loc, nparticelle); 
	                            	
	                            }
	                                    if (p.hasPermission(getConfig().getString("8.permission"))) {
	                                        int nparticelle = Integer.valueOf(getConfig().getString("8.particles-number"));
	                                        String tipoparticelle = getConfig().getString("8.particles");
	                                        mondo.spawnParticle(Particle.valueOf(tipoparticelle), loc, nparticelle); 
	                                	
	                                }
	                                        if (p.hasPermission(getConfig().getString("9.permission"))) {
	                                            int nparticelle = Integer.valueOf(getConfig().getString("9.particles-number"));
	                                            String tipoparticelle = getConfig().getString("9.particles");
	                                            mondo.spawnParticle(Particle.valueOf(tipoparticelle), loc, nparticelle); 
	                                    	
	                                    }
	                                            if (p.hasPermission(getConfig().getString("10.permission"))) {
	                                                int nparticelle = Integer.valueOf(getConfig().getString("10.particles-number"));
	                                                String tipoparticelle = getConfig().getString("10.particles");
	                                                mondo.spawnParticle(Particle.valueOf(tipoparticelle), loc, nparticelle); 
	                                        	
	                                        }
	                                        	

                }
        }.runTaskLater(plugin, delay); 
	   }
	   
   }
   
   @Override
   public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	// Compares the typed label, so an alias would not match. Without the "joinparticles"
	// permission the method returns false.
	if (commandLabel.equalsIgnoreCase("joinparticles") && sender.hasPermission("joinparticles")) {
		//join particles
		if(args.length == 0) {
			
  		    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "Command: /joinparticles reload"));
  			return true;
  		}
		if (args.length > 0) {
			
			
                    //join particles reload
  			if (args[0].equalsIgnoreCase("reload")) {

  			    // Rereads config.yml from disk. Because the listener reads every value per join,
  			    // the new settings apply to the next player who joins.
  			    reloadConfig();
  	  		    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[JoinParticles]&r&a&l Reload completed"));
  	  			return true;
  			}
		}
		
	}
	// Also reached for unknown subcommands such as "/joinparticles foo", returning false so Bukkit
	// treats the command as not handled.
	return false;
	}
		
}
