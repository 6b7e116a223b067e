/*
 * Reshapes the client fog each time fog is rendered. Inside the foret_korugu biome it pulls the
 * fog in close, widens it again while a torch or soul torch is held in either hand, and elsewhere
 * leaves the vanilla distances in control. Each call picks a target pair of near/far distances.
 * Whenever the biome or torch state flips, it records the currently shown distances as a start
 * point and eases toward the new target over a fixed number of seconds using smootherstep. All
 * transition state lives in static fields shared between calls, and reinitialiser wipes it
 * whenever no level or player exists, so the next world starts fresh.
 */
package net.mcreator.zeldabotw;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

@EventBusSubscriber(modid = "zeldabotw", value = Dist.CLIENT)
public final class ForetKoruguBrouillard {

    private static final Identifier FORET_KORUGU = Identifier.fromNamespaceAndPath(
            "zeldabotw", "foret_korugu"
    );

    // Distances du brouillard dans la forêt sans torche : plus elles sont courtes, plus la forêt est opaque.
    private static final float BROUILLARD_FORET_DEBUT = 3.0F;
    private static final float BROUILLARD_FORET_FIN = 14.0F;

    // Une torche dans l’une des deux mains agrandit la vue.
    private static final float PUISSANCE_TORCHE = 0.35F;
    private static final float TORCHE_DEBUT_MINIMUM = 8.0F;
    private static final float TORCHE_DEBUT_MAXIMUM = 20.0F;
    private static final float TORCHE_FIN_MINIMUM = 40.0F;
    private static final float TORCHE_FIN_MAXIMUM = 75.0F;

    // Durées des transitions, en secondes.
    private static final float DUREE_ENTREE_BIOME = 5.0F;
    private static final float DUREE_SORTIE_BIOME = 6.0F;
    private static final float DUREE_PRISE_TORCHE = 3.0F;
    private static final float DUREE_RETRAIT_TORCHE = 4.0F;

    /**
     * The distances actually pushed to the event, with -1 meaning not yet set; they carry over
     * between frames so a new transition can start from wherever the fog currently is.
     */
    private static float distanceDebutActuelle = -1.0F;
    private static float distanceFinActuelle = -1.0F;

    /**
     * Endpoints of the running transition: distances are interpolated from Depart to Cible.
     */
    private static float distanceDebutDepart = -1.0F;
    private static float distanceFinDepart = -1.0F;
    private static float distanceDebutCible = -1.0F;
    private static float distanceFinCible = -1.0F;

    /**
     * Ranges from 0 to 1; a value of 1 means no transition is running.
     */
    private static float progressionTransition = 1.0F;
    private static float dureeTransition = 1.0F;

    private static boolean biomePrecedent = false;
    private static boolean torchePrecedente = false;
    private static boolean etatInitialise = false;
    /**
     * -1 means there was no previous frame, so the first frame counts zero elapsed time.
     */
    private static long dernierTempsNanosecondes = -1L;

    private ForetKoruguBrouillard() {
    }

    @SubscribeEvent
    public static void appliquerBrouillard(ViewportEvent.RenderFog event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null || minecraft.player == null) {
            reinitialiser();
            return;
        }

        long tempsActuelNanosecondes = System.nanoTime();
        float tempsEcouleSecondes = 0.0F;
        if (dernierTempsNanosecondes >= 0L) {
            tempsEcouleSecondes = (tempsActuelNanosecondes - dernierTempsNanosecondes) / 1_000_000_000.0F;
            // Capping at 100 ms keeps a freeze from jumping the fade: a 2 s hitch advances only
            // 0.1 s, which is 0.02 of a 5 s biome entry.
            tempsEcouleSecondes = limiter(tempsEcouleSecondes, 0.0F, 0.100F);
        }
        dernierTempsNanosecondes = tempsActuelNanosecondes;

        float distanceVanillaDebut = event.getNearPlaneDistance();
        float distanceVanillaFin = event.getFarPlaneDistance();
        BlockPos positionJoueur = minecraft.player.blockPosition();
        boolean dansForetKorugu = minecraft.level.getBiome(positionJoueur).is(FORET_KORUGU);
        ItemStack objetMainPrincipale = minecraft.player.getMainHandItem();
        ItemStack objetMainSecondaire = minecraft.player.getOffhandItem();
        boolean tientUneTorche = estUneTorche(objetMainPrincipale) || estUneTorche(objetMainSecondaire);

        float nouvelleCibleDebut;
        float nouvelleCibleFin;
        if (dansForetKorugu) {
            if (tientUneTorche) {
                // The torch target scales vanilla by 0.35 and then clamps: a vanilla far of 192
                // gives 67.2, which is kept, while 96 gives 33.6, which is raised to the 40
                // minimum.
                nouvelleCibleDebut = limiter(
                        distanceVanillaDebut * PUISSANCE_TORCHE,
                        TORCHE_DEBUT_MINIMUM,
                        TORCHE_DEBUT_MAXIMUM
                );
                nouvelleCibleFin = limiter(
                        distanceVanillaFin * PUISSANCE_TORCHE,
                        TORCHE_FIN_MINIMUM,
                        TORCHE_FIN_MAXIMUM
                );
            } else {
                nouvelleCibleDebut = BROUILLARD_FORET_DEBUT;
                nouvelleCibleFin = BROUILLARD_FORET_FIN;
            }
        } else {
            nouvelleCibleDebut = distanceVanillaDebut;
            nouvelleCibleFin = distanceVanillaFin;
        }

        // On the first frame in a world, the fade starts from the vanilla distances, so loading
        // inside the forest fades in instead of snapping. Outside the forest the progress is set
        // to 1, so no fade runs.
        if (!etatInitialise) {
            // Première ouverture du monde : on se synchronise avec la vision vanilla.
            distanceDebutActuelle = distanceVanillaDebut;
            distanceFinActuelle = distanceVanillaFin;
            distanceDebutDepart = distanceDebutActuelle;
            distanceFinDepart = distanceFinActuelle;
            distanceDebutCible = nouvelleCibleDebut;
            distanceFinCible = nouvelleCibleFin;
            biomePrecedent = dansForetKorugu;
            torchePrecedente = tientUneTorche;
            progressionTransition = 0.0F;
            if (dansForetKorugu) {
                dureeTransition = tientUneTorche ? DUREE_PRISE_TORCHE : DUREE_ENTREE_BIOME;
            } else {
                dureeTransition = 1.0F;
                progressionTransition = 1.0F;
            }
            etatInitialise = true;
        }

        // Compared with the previous frame's flags. If both flags change in the same frame, the
        // biome durations are used.
        boolean biomeModifie = dansForetKorugu != biomePrecedent;
        boolean torcheModifiee = tientUneTorche != torchePrecedente;
        if (biomeModifie || torcheModifiee) {
            // Starting from the shown distances lets a reversal mid-fade continue smoothly. Inside
            // the forest, targets are only refreshed here, so later vanilla distance changes do
            // not move them.
            distanceDebutDepart = distanceDebutActuelle;
            distanceFinDepart = distanceFinActuelle;
            distanceDebutCible = nouvelleCibleDebut;
            distanceFinCible = nouvelleCibleFin;
            progressionTransition = 0.0F;
            if (biomeModifie) {
                dureeTransition = dansForetKorugu ? DUREE_ENTREE_BIOME : DUREE_SORTIE_BIOME;
            } else {
                // Si la torche est tenue dans main droite ou gauche, le brouillard répond pareil.
                dureeTransition = tientUneTorche ? DUREE_PRISE_TORCHE : DUREE_RETRAIT_TORCHE;
            }
            biomePrecedent = dansForetKorugu;
            torchePrecedente = tientUneTorche;
        }

        // Once the player is outside and the fade is finished, the method returns before the
        // setters, so the event keeps its vanilla values; the fields still track vanilla so the
        // next fade starts from them.
        if (!dansForetKorugu && progressionTransition >= 1.0F) {
            // En dehors du biome, le mod laisse complètement le brouillard vanilla imposer sa vision.
            distanceDebutActuelle = distanceVanillaDebut;
            distanceFinActuelle = distanceVanillaFin;
            distanceDebutCible = distanceVanillaDebut;
            distanceFinCible = distanceVanillaFin;
            return;
        }

        if (progressionTransition < 1.0F) {
            // Each step adds elapsed time divided by duration, with the duration floored at 0.01 s
            // against division by zero: a 0.05 s frame in a 5 s fade adds 0.01.
            float progressionAjoutee = tempsEcouleSecondes / Math.max(0.010F, dureeTransition);
            progressionTransition = Math.min(1.0F, progressionTransition + progressionAjoutee);

            float progressionLisse = smootherstep(progressionTransition);
            distanceDebutActuelle = interpoler(distanceDebutDepart, distanceDebutCible, progressionLisse);
            distanceFinActuelle = interpoler(distanceFinDepart, distanceFinCible, progressionLisse);
        } else {
            distanceDebutActuelle = distanceDebutCible;
            distanceFinActuelle = distanceFinCible;
        }

        event.setNearPlaneDistance(distanceDebutActuelle);
        event.setFarPlaneDistance(distanceFinActuelle);
    }

    /**
     * Only regular and soul torches count.
     */
    private static boolean estUneTorche(ItemStack objet) {
        return objet.is(Items.TORCH) || objet.is(Items.SOUL_TORCH);
    }

    private static float limiter(float valeur, float minimum, float maximum) {
        return Math.max(minimum, Math.min(maximum, valeur));
    }

    private static float interpoler(float debut, float fin, float progression) {
        return debut + (fin - debut) * progression;
    }

    /**
     * Computes 6t^5 - 15t^4 + 10t^3, which has zero slope at both ends, so fades start and stop
     * gently: t = 0.25 gives about 0.104, and t = 0.5 gives 0.5.
     */
    private static float smootherstep(float progression) {
        float t = limiter(progression, 0.0F, 1.0F);
        return t * t * t * (t * (t * 6.0F - 15.0F) + 10.0F);
    }

    /**
     * Restores every field to its starting value, so the next world goes through the first-frame
     * setup again.
     */
    private static void reinitialiser() {
        distanceDebutActuelle = -1.0F;
        distanceFinActuelle = -1.0F;
        distanceDebutDepart = -1.0F;
        distanceFinDepart = -1.0F;
        distanceDebutCible = -1.0F;
        distanceFinCible = -1.0F;
        progressionTransition = 1.0F;
        dureeTransition = 1.0F;
        biomePrecedent = false;
        torchePrecedente = false;
        etatInitialise = false;
        dernierTempsNanosecondes = -1L;
    }
}
