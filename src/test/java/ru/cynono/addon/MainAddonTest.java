/*
 * Starts the test server in a fresh temporary plugins folder and checks that enabling the plugin
 * leaves RelogBoardAddon/config.yml there as a file.
 */
package ru.cynono.addon;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class MainAddonTest {

    @Test
    public void enableSavesDefaultConfig() throws Exception {
        File plugins = Files.createTempDirectory("plugins").toFile();
        new Server(plugins);
        assertTrue(new File(plugins, "RelogBoardAddon/config.yml").isFile());
    }
}
