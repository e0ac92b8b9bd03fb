// Stand-in for Bukkit's YamlConfiguration, handing on to the yamlconfiguration port.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class YamlConfiguration {
    private final org.bspfsystems.yamlconfiguration.file.YamlConfiguration config;

    /**
     * Private here, so instances come only from loadConfiguration, unlike Bukkit's public
     * constructor.
     */
    private YamlConfiguration(File file) {
        config = org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file);
    }

    public static YamlConfiguration loadConfiguration(File file) { return new YamlConfiguration(file); }
    public boolean getBoolean(String path) { return config.getBoolean(path); }
    public String getString(String path) { return config.getString(path); }
    public List<String> getStringList(String path) { return config.getStringList(path); }
    public void set(String path, Object value) { config.set(path, value); }
    public void save(File file) throws IOException { config.save(file); }
}
