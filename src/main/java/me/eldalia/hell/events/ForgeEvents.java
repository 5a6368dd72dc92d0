/*
 * Adds survival penalties that apply only while the level difficulty is HARD. register attaches
 * six static handlers to Forge event buses, and each handler checks the difficulty itself; four of
 * them also require a survival-mode ServerPlayer, so creative and spectator players are left
 * alone. Players get a sixteen-point health cap, halved outgoing damage to non-players, and
 * penalties for mining bare-handed, walking without boots and jumping without armor. Newly joined
 * mobs get faster attack and movement, creepers are charged and skeletons fire faster. Feedback
 * goes through playClientSound and sendActionBar, which reach only the affected player.
 */
package me.eldalia.hell.events;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ForgeEvents {

    /**
     * Each handler is added to its event's own BUS, so calling this more than once registers every
     * handler again and runs it once per registration.
     */
    public static void register(){

        LivingEvent.LivingJumpEvent.BUS.addListener(ForgeEvents::onJump);

        BlockEvent.BreakEvent.BUS.addListener(ForgeEvents::onMine);

        TickEvent.PlayerTickEvent.Post.BUS.addListener(ForgeEvents::onMove);

        LivingHurtEvent.BUS.addListener(ForgeEvents::playerHurtEntityEvent);

        EntityJoinLevelEvent.BUS.addListener(ForgeEvents::entityJoinEvent);

        PlayerEvent.PlayerLoggedInEvent.BUS.addListener(ForgeEvents::onPlayerLogin);

    }

    /**
     * On HARD only, rewrites the host's own video, control and movement-key settings and saves
     * them, then caps the player's max health at 16 (eight hearts).
     */
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if(event.getEntity() instanceof ServerPlayer player) {
            if (player.level().getDifficulty() != Difficulty.HARD) return;
            // The integrated server runs in the same process as the host's client, so
            // Minecraft.getInstance() here is the owner's own client; execute queues the changes
            // onto the client thread because this handler runs on the server thread.
            if (player.level().getServer().isSingleplayerOwner(player.getGameProfile())) Minecraft.getInstance().execute(() -> {
                Minecraft client = Minecraft.getInstance();

                Options options = client.options;
                Window window = client.getWindow();

                window.setWindowed(256, 256);

                options.guiScale().set(1);
                options.framerateLimit().set(10);
                options.fov().set(30);

                options.renderDistance().set(2);
                options.simulationDistance().set(5);
                options.autoJump().set(true);
                options.touchscreen().set(true);

                options.sensitivity().set(0.1);

                // Binding to UNKNOWN leaves the inventory, movement and jump keys unbound, and
                // save writes every changed option to disk, so the changes persist into later
                // sessions.
                options.keyInventory.setKey(InputConstants.UNKNOWN);

                options.keyDown.setKey(InputConstants.UNKNOWN);
                options.keyUp.setKey(InputConstants.UNKNOWN);
                options.keyLeft.setKey(InputConstants.UNKNOWN);
                options.keyRight.setKey(InputConstants.UNKNOWN);
                options.keyJump.setKey(InputConstants.UNKNOWN);

                options.save();
            });
            // Sent on every HARD login, including players who are not the singleplayer owner and
            // whose client settings are left unchanged.
            player.sendSystemMessage(Component.literal("Notice any changes?").withStyle(ChatFormatting.RED), false);
            AttributeInstance maxHealth = player.getAttribute(Attributes.MAX_HEALTH);
            if (maxHealth != null) {
                maxHealth.setBaseValue(16.0);
            }
            // Current health is clamped as well, so a player who joins with more than sixteen
            // points drops to the new cap at once.
            if (player.getHealth() > 16.0F) {
                player.setHealth(16.0F);
            }
        }

    }

    /**
     * Halves damage that a survival player deals to a non-player entity on HARD, so a 7-point hit
     * becomes 3.5.
     */
    public static void playerHurtEntityEvent(LivingHurtEvent event) {

        if(event.getEntity().level().getDifficulty() != Difficulty.HARD) return;

        if(event.getEntity() instanceof ServerPlayer)
            return;

        // getEntity is the causing entity rather than the direct one, so arrows a player shoots
        // are halved too.
        if(!(event.getSource().getEntity() instanceof ServerPlayer player))
            return;

        if(!player.gameMode().isSurvival())
            return;


        event.setAmount(event.getAmount()/2);

    }

    public static void entityJoinEvent(EntityJoinLevelEvent event) {
        // Client levels return before the cast, because only a server-side level can be treated as
        // a ServerLevel.
        if (event.getLevel().isClientSide()) return;
        ServerLevel l = ((ServerLevel) event.getLevel());

        if(l.getDifficulty() != Difficulty.HARD)
            return;


        if (!(event.getEntity() instanceof LivingEntity entity))
            return;
        if(event.getEntity() instanceof ServerPlayer)
            return;

        if(event.getEntity() instanceof Creeper creeper) {
            // The bolt is only created and passed to thunderHit, which charges the creeper; it is
            // never added to the level.
            LightningBolt lightning = EntityType.LIGHTNING_BOLT.create(l, EntitySpawnReason.NATURAL);
            if (lightning != null) {
                lightning.moveOrInterpolateTo(creeper.position());
                creeper.thunderHit(l, lightning);
            }

            // Creepers are excluded from the later 0.35 speed, so this 0.6 stays in place.
            creeper.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.6F);
        }else if(event.getEntity() instanceof Skeleton skeleton) {
            // The existing bow goal is removed first so the skeleton does not hold two; the new
            // one uses priority 4, speed modifier 1.70, a one-tick attack interval and a 10-block
            // range.
            skeleton.goalSelector.getAvailableGoals().removeIf(wrappedGoal -> wrappedGoal.getGoal() instanceof RangedBowAttackGoal);
            skeleton.goalSelector.addGoal(4, new RangedBowAttackGoal(skeleton,1.70, 1, 10));
        }

        // These values apply to every non-player living entity that has the attribute, passive
        // mobs included; a null attribute is skipped. Forge also fires this event when saved
        // entities load, so the changes are reapplied then.
        AttributeInstance attackSpeed = entity.getAttribute(Attributes.ATTACK_SPEED);
        AttributeInstance walkSpeed = entity.getAttribute(Attributes.MOVEMENT_SPEED);

        if (attackSpeed != null) {
            attackSpeed.setBaseValue(4.0);
        }
        if(walkSpeed != null && !(entity instanceof Creeper)) {
            walkSpeed.setBaseValue(0.35);
        }

    }

    /**
     * Breaking a block with an empty main hand in survival on HARD deals 5 magic damage and cancels
     * the break.
     */
    public static void onMine(BlockEvent.BreakEvent event)
    {
        if(event.getPlayer() instanceof ServerPlayer p) {

            if (p.level().getDifficulty() != Difficulty.HARD)
                return;

            if(!p.gameMode().isSurvival())
                return;

            if (p.getItemInHand(InteractionHand.MAIN_HAND).isEmpty()) {
                playClientSound(p, SoundEvents.VILLAGER_NO, 1.0F, 1.0F);
                sendActionBar(p, "Your hand is breaking! Use a tool!", ChatFormatting.RED);
                // Five points is two and a half hearts, and the player is both the direct and the
                // causing entity of the magic damage.
                p.hurtServer(p.level(), p.damageSources().indirectMagic(p, p), 5.0F);
                // Cancelling the event leaves the block in place, so the player takes the damage
                // and gains nothing.
                event.setCanceled(true);
            }
        }
    }

    public static void onMove(TickEvent.PlayerTickEvent.Post event){

        if(event.player() instanceof ServerPlayer p) {

            if (p.level().getDifficulty() != Difficulty.HARD)
                return;

            if(!p.gameMode().isSurvival())
                return;

            // Compares this tick's position with the previous tick's, so falling or being pushed
            // also counts as moving.
            boolean hasMoved = p.getX() != p.xo || p.getY() != p.yo || p.getZ() != p.zo;
                // A 3 percent chance on each moving tick works out to about 0.6 hits a second at
                // 20 ticks per second, or roughly one every 1.7 seconds of movement.
                if (hasMoved && p.getRandom().nextInt(100) < 3) {
                    if (p.getItemBySlot(EquipmentSlot.FEET).isEmpty()) {
                        p.hurtServer(p.level(), p.damageSources().fall(), 1.0f);
                        playClientSound(p, SoundEvents.VILLAGER_NO, 1.0F, 1.0F);
                        sendActionBar(p, "Wear some boots!", ChatFormatting.RED);
                    }
                }
            }

    }

    public static void onJump(LivingEvent.LivingJumpEvent event){

        if(event.getEntity() instanceof ServerPlayer p) {

            if (p.level().getDifficulty() != Difficulty.HARD)
                return;

            if(!p.gameMode().isSurvival())
                return;

            // The push applies only when all four armor slots are empty; any single piece, an
            // elytra included, prevents it.
            if(!hasArmor(p)) {
                if(inLiquidOrCobweb(p)) return;

                if (p.isCrouching()) {
                    sendActionBar(p,  "Your legs are too strong!", ChatFormatting.RED);
                    playClientSound(p, SoundEvents.VILLAGER_NO, 1.0F, 1.0F);
                    // The push is added on top of the jump's own velocity: 1 upward while
                    // crouching, otherwise 2.
                    p.setDeltaMovement(p.getDeltaMovement().add(new Vec3(0, 1, 0)));
                    // Marks the velocity to be sent to the client, which otherwise drives the
                    // player's own motion and would ignore the change.
                    p.hurtMarked = true;
                }else {
                    sendActionBar(p,  "Your legs are too strong!", ChatFormatting.RED);
                    playClientSound(p, SoundEvents.VILLAGER_NO, 1.0F, 1.0F);
                    p.setDeltaMovement(p.getDeltaMovement().add(new Vec3(0, 2, 0)));
                    p.hurtMarked = true;
                }
            }
        }
    }

    private static boolean hasArmor(ServerPlayer p) {
        return !p.getItemBySlot(EquipmentSlot.HEAD).isEmpty() || !p.getItemBySlot(EquipmentSlot.CHEST).isEmpty() || !p.getItemBySlot(EquipmentSlot.LEGS).isEmpty() || !p.getItemBySlot(EquipmentSlot.FEET).isEmpty();
    }

    private static boolean inLiquidOrCobweb(ServerPlayer p) {
        Block b = p.level().getBlockState(p.blockPosition()).getBlock();
        // Compares block types, so flowing water and lava match as well as source blocks; only the
        // block at the player's feet is checked.
        return b == Blocks.WATER || b == Blocks.LAVA || b == Blocks.COBWEB;
    }

    /**
     * Pitch comes before volume here, and the two are swapped into playNotifySound's
     * volume-then-pitch order; the sound plays only for this player.
     */
    public static void playClientSound(ServerPlayer player, SoundEvent soundEvent, float pitch, float volume) {
        player.playNotifySound(soundEvent, SoundSource.PLAYERS, volume, pitch);
    }

    /**
     * The packet goes only to this player's connection and shows the text above the hotbar instead
     * of in chat.
     */
    private static void sendActionBar(ServerPlayer player, String message, ChatFormatting color) {
        player.connection.send(
                new net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket(
                        Component.literal(message).withStyle(color)
                )
        );
    }
}
