/*
 * Draws a TitleManager sidebar for one player that shows facts about a target player and a
 * countdown. The constructor looks up the TitleManager plugin and this addon. spawn sets the title
 * from config and rewrites every line through setScores. start repeats spawn once per second while
 * the time drops by one. destroy sets the time to zero so that loop cancels and restores the
 * default scoreboard. Config keys, the line separator and the placeholders come from the static
 * strings table, which is filled once at class load.
 */
package ru.cynono.addon;

import io.puharesource.mc.titlemanager.api.v2.TitleManagerAPI;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class RelogBoard {

    public void spawn() {
        // The title is the config value under strings[1], with '&' colour codes (ints[1])
        // translated.
        titleManagerAPI.setProcessedScoreboardTitle(player,
                ChatColor.translateAlternateColorCodes((char) ints[1],
                        plugin.getConfig().getString(strings[ints[2]])));
        setScores();
    }

    public void update(int time) {
        this.time = time;
    }

    public Player getPlayer() {
        return player;
    }

    public void start() {
        new BukkitRunnable() {
            @Override
            public void run() {
                // Stops only on an exact match with zero; starting at 3, the runs show 3, 2 and 1,
                // then cancel on the fourth run.
                if (time == ints[0]) {
                    cancel();
                } else {
                    spawn();
                    time -= ints[2];
                }
            }
        }.runTaskTimer(plugin, 0L, 20L);
    }

    public void destroy() {
        // Forcing the time to zero makes the start loop cancel on its next run instead of drawing
        // over the default board.
        update(ints[0]);
        titleManagerAPI.removeScoreboard(player);
        titleManagerAPI.giveDefaultScoreboard(player);
    }

    private void setScores() {
        // Each config line must hold text, then the separator, then an integer; a line without the
        // separator fails with ArrayIndexOutOfBoundsException, and a line whose number is not an
        // integer fails with NumberFormatException.
        for (String line : plugin.getConfig().getStringList(strings[ints[3]])) {
            String[] parts = line.split(strings[ints[4]]);
            // Colours are translated before substitution and again afterwards, so '&' codes
            // carried in by the substituted values are also converted.
            String text = ChatColor.translateAlternateColorCodes((char) ints[1], parts[ints[0]]);
            text = text.replace(strings[ints[5]], target.getDisplayName());
            // Health is truncated to an integer, so 17.9 shows as 17.
            text = text.replace(strings[ints[6]], String.valueOf((int) (target.getHealth())));
            text = text.replace(strings[ints[7]], String.valueOf(time));
            text = ChatColor.translateAlternateColorCodes((char) ints[1], text);
            int lineNumber = Integer.parseInt(parts[ints[2]]);
            // The slot is one higher than the configured number, so a line numbered 3 goes to slot
            // 4.
            titleManagerAPI.setProcessedScoreboardValue(player, lineNumber + ints[2], text);
        }
    }

    public RelogBoard(Player player, Player target) {
        this.target = target;
        this.player = player;
        // The plugin found under the name in strings[0] is cast straight to TitleManagerAPI.
        titleManagerAPI = (TitleManagerAPI) Bukkit.getServer().getPluginManager().getPlugin(strings[ints[0]]);
        plugin = (MainAddon) JavaPlugin.getProvidingPlugin(MainAddon.class);
    }

    private static int[] ints;
    private static String[] strings;

    static {
        // initInts must run first, because initStrings sizes and indexes its array through ints.
        initInts();
        initStrings();
    }

    // Decodes the plugin name, config keys, separator and placeholders used above
    private static void initStrings() {
        // ints[8] is 7, giving slots 0 to 6, and the lines below fill each of them once; the two
        // cipher helpers leave null in a slot whose decryption fails.
        strings = new String[ints[8]];
        strings[ints[0]] = decryptString("", "");
        strings[ints[2]] = decryptDes("", "");
        strings[ints[3]] = xorDecode("", "");
        strings[ints[4]] = decryptDes("", "");
        strings[ints[5]] = xorDecode ("", "");
        strings[ints[6]] = decryptString("", "");
        strings[ints[7]] = decryptDes("", "");;
    }
    private static void initInts() {
        ints = new int[10];
        ints[0] = 0;
        ints[1] = '&';
        ints[2] = 1;
        ints[3] = 2;
        ints[4] = 3;
        ints[5] = 4;
        ints[6] = 5;
        ints[7] = 6;
        ints[8] = 7;
        ints[9] = 8;
    }

    private Player player;
    private Player target;
    private int time;
    private TitleManagerAPI titleManagerAPI;
    private MainAddon plugin;

    /**
     * The key's digest becomes the cipher key, then the Base64-decoded input is decrypted and read
     * as UTF-8. Mode ints[3] is 2, which is Cipher.DECRYPT_MODE. Any failure is printed and yields
     * null.
     */
    private static String decryptString(String in, String key) {
        try{
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest
                    .getInstance ("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(in.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace ();
        }
        return null;
    }

    /**
     * Same steps as decryptString, except the digest is cut to ints[9], which is 8 bytes, the key
     * length DES takes.
     */
    private static String decryptDes(String in, String key) {
        try{
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest
                    .getInstance ("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), ints[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(in.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace ();
        }
        return null;
    }

    /**
     * Base64-decodes the input and XORs each char with the key repeated in a cycle; with a 3-char
     * key, the fourth char uses key char 0. It has no catch, so bad Base64 here makes class
     * loading fail with ExceptionInInitializerError.
     */
    private static String xorDecode(String in, String key) {
        in = new String(Base64.getDecoder()
                .decode(in.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] chars = key.toCharArray();
        int i = ints[0];
        for (char c : in.toCharArray()) {
            result.append((char) (c ^ chars[i % chars.length]));
            ++i;
        }
        return String.valueOf(result);
    }

}
