/*
 * On each client tick, checks whether the player stands in the foret_korugu biome. When that
 * changes, it stops the music and restarts whatever track Minecraft picks for the new situation
 * after a short countdown. The previous biome flag, the setup flag and the countdown are static
 * state, and they are reset whenever no level or player exists.
 */
package net.mcreator.zeldabotw;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.Music;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(modid = "zeldabotw", value = Dist.CLIENT)
public final class ForetKoruguMusique {

    private static final Identifier FORET_KORUGU = Identifier.fromNamespaceAndPath(
            "zeldabotw", "foret_korugu"
    );

    // On arrête la musique actuelle, puis on applique
    // la bonne situation de biome deux cycles plus tard.
    private static final int DELAI_RELANCE_TICKS = 2;

    private static boolean etaitDansForet = false;
    private static boolean initialise = false;
    /**
     * -1 means no restart is pending; otherwise it holds the ticks left before the restart.
     */
    private static int ticksAvantRelance = -1;

    private ForetKoruguMusique() {
    }

    @SubscribeEvent
    public static void verifierBiome(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null || minecraft.player == null) {
            reinitialiser();
            return;
        }

        // While paused, neither the biome check nor the countdown advances.
        if (minecraft.isPaused()) {
            return;
        }

        Holder<Biome> biomeActuel = minecraft.level.getBiome(minecraft.player.blockPosition());
        boolean dansForetKorugu = biomeActuel.is(FORET_KORUGU);

        // The first tick in a world only records a baseline. If the player is already in the
        // forest, it stops the music and schedules a restart, then returns without counting down;
        // the restart comes three ticks later.
        if (!initialise) {
            etaitDansForet = dansForetKorugu;
            initialise = true;

            // Une sauvegarde peut commencer pile dans la forêt : micro-reset non bloquant.
            if (dansForetKorugu) {
                minecraft.getMusicManager().stopPlaying();
                ticksAvantRelance = DELAI_RELANCE_TICKS;
            }

            return;
        }

        boolean changementDeBiome = dansForetKorugu != etaitDansForet;
        if (changementDeBiome) {
            minecraft.getMusicManager().stopPlaying();
            ticksAvantRelance = DELAI_RELANCE_TICKS;
            etaitDansForet = dansForetKorugu;
        }

        // After a biome change the same tick takes 2 to 1, the next tick takes 1 to 0, and the
        // following tick starts the music, two ticks after the change.
        if (ticksAvantRelance >= 0) {
            if (ticksAvantRelance > 0) {
                ticksAvantRelance--;
            } else {
                lancerMusiqueActuelle(minecraft);
                ticksAvantRelance = -1;
            }
        }
    }

    private static void lancerMusiqueActuelle(Minecraft minecraft) {
        // Stopping again first replaces any track picked up during the delay.
        minecraft.getMusicManager().stopPlaying();

        // Musique que Minecraft choisit pour la situation actuelle du joueur.
        Music musiqueActuelle = minecraft.getSituationalMusic();
        // If no music fits the situation, the manager stays stopped.
        if (musiqueActuelle != null) {
            minecraft.getMusicManager().startPlaying(musiqueActuelle);
        }
    }

    private static void reinitialiser() {
        etaitDansForet = false;
        initialise = false;
        ticksAvantRelance = -1;
    }
}
