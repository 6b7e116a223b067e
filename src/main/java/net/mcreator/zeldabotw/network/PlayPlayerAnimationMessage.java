/*
 * Server-to-client payload that asks a client to play or stop an animation on a player.
 * STREAM_CODEC carries the target entity id, the animation name and two flags. register declares
 * the payload for protocol version "1". handleData stores each request as keys in the target
 * player's persistent data.
 */
package net.mcreator.zeldabotw.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record PlayPlayerAnimationMessage(int target, String animation, boolean override, boolean firstPerson) implements CustomPacketPayload {

    public static final Type<PlayPlayerAnimationMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("zeldabotw", "play_player_animation"));
    /**
     * The fields travel in this order, with the id sent as a variable-length int.
     */
    public static final StreamCodec<ByteBuf, PlayPlayerAnimationMessage> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, PlayPlayerAnimationMessage::target,
            ByteBufCodecs.STRING_UTF8, PlayPlayerAnimationMessage::animation,
            ByteBufCodecs.BOOL, PlayPlayerAnimationMessage::override,
            ByteBufCodecs.BOOL, PlayPlayerAnimationMessage::firstPerson,
            PlayPlayerAnimationMessage::new);

    @Override
    public Type<PlayPlayerAnimationMessage> type() {
        return TYPE;
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        event.registrar("1").playToClient(TYPE, STREAM_CODEC, PlayPlayerAnimationMessage::handleData);
    }

    public static void handleData(PlayPlayerAnimationMessage message, IPayloadContext context) {
        // The id is looked up in the receiving player's own level; an id that is missing or names
        // a non-player entity is ignored.
        if (context.player().level().getEntity(message.target()) instanceof Player joueur) {
            CompoundTag data = joueur.getPersistentData();
            // An empty name stops the animation.
            if (message.animation().isEmpty()) {
                data.remove("PlayerCurrentAnimation");
                data.putBoolean("ResetPlayerAnimation", true);
            } else {
                // For example, a message for player 42 with "wave", true, false stores the name
                // "wave", sets OverrideCurrentAnimation to true and FirstPersonAnimation to false,
                // and clears ResetPlayerAnimation.
                data.putString("PlayerCurrentAnimation", message.animation());
                data.putBoolean("OverrideCurrentAnimation", message.override());
                data.putBoolean("FirstPersonAnimation", message.firstPerson());
                data.putBoolean("ResetPlayerAnimation", false);
            }
        }
    }
}
