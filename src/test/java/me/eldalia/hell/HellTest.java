/*
 * Drives the mod through stub Forge buses and checks what its listeners change, comparing each
 * result as one string built from entity, packet and client state. The mod is built once before
 * all tests; each posting helper then builds one event from fixed inputs (a fresh level at the
 * given difficulty, a 7.0 hurt, 100 movement ticks), posts it and returns the value a test
 * compares, and events runs them in sequence for one player. Every player's random is seeded with
 * 9, so chance-driven outcomes repeat exactly, while the shared Minecraft singleton and
 * options.txt in the working directory persist across tests.
 */
package me.eldalia.hell;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent.LivingJumpEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.event.level.BlockEvent.BreakEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static net.minecraft.world.Difficulty.HARD;
import static net.minecraft.world.Difficulty.NORMAL;
import static net.minecraft.world.entity.EquipmentSlot.FEET;
import static net.minecraft.world.entity.EquipmentSlot.MAINHAND;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

class HellTest {
    /**
     * Runs once for the class; whatever listeners the mod adds to the static buses stay registered
     * for every test.
     */
    @BeforeAll
    static void load() {
        new Hell(new FMLJavaModLoadingContext());
    }

    /**
     * The fixed seed makes any random draw a listener takes from this player give the same result
     * on every run.
     */
    static ServerPlayer player(Difficulty difficulty) {
        ServerPlayer p = new ServerPlayer(new ServerLevel(difficulty));
        p.random.setSeed(9);
        return p;
    }

    /**
     * Posts with the entity's own level, so difficulty and client-side status seen by listeners
     * come from the entity.
     */
    static void join(LivingEntity entity) {
        EntityJoinLevelEvent.BUS.post(new EntityJoinLevelEvent(entity, entity.level()));
    }

    /**
     * Posts a 7.0 hurt from attacker onto target and returns the amount left after all listeners
     * ran; 3.5 means it was halved.
     */
    static float hurt(LivingEntity target, ServerPlayer attacker) {
        return LivingHurtEvent.BUS.post(new LivingHurtEvent(target, new LivingEntity.DamageSource(attacker), 7.0F)).getAmount();
    }

    /**
     * Returns whether the break was cancelled plus the health afterwards, so a bare-handed
     * punishment reads like "true 15.0".
     */
    static String mine(ServerPlayer p) {
        return BreakEvent.BUS.post(new BreakEvent(p)).isCanceled() + " " + p.getHealth();
    }

    /**
     * Setting xo to step behind the current x before each of 100 ticks makes every tick look like
     * a move of step blocks, with 0 meaning standing still; the result is the health lost over all
     * ticks.
     */
    static float move(ServerPlayer p, double step) {
        float health = p.getHealth();
        for (int tick = 0; tick < 100; tick++) {
            p.xo = p.getX() - step;
            PlayerTickEvent.Post.BUS.post(new PlayerTickEvent.Post(p));
        }
        return health - p.getHealth();
    }

    /**
     * The stub starts motion at zero, so any upward value returned here was set by a jump
     * listener.
     */
    static double jump(ServerPlayer p) {
        return LivingJumpEvent.BUS.post(new LivingJumpEvent(p)).getEntity().getDeltaMovement().y();
    }

    @Test
    void loginCripplesAndSavesTheClientAndCapsHealth() throws Exception {
        Minecraft client = Minecraft.getInstance();
        // A non-host logs in first; the width read next must still be 0, showing a guest login
        // leaves the client window alone.
        PlayerLoggedInEvent.BUS.post(new PlayerLoggedInEvent(player(HARD)));
        int guestWidth = client.getWindow().width;
        ServerPlayer p = player(HARD);
        p.host = true;
        PlayerLoggedInEvent.BUS.post(new PlayerLoggedInEvent(p));
        // Expects the host's options in set order, 14 lines in options.txt, a 256x256 window, one
        // red notice, and health and max health both at 16.
        assertEquals("0 [1, 10, 30, 2, 5, true, true, 0.1" + ", key.keyboard.unknown".repeat(6) + "] 14 256x256"
                + " [Component[text=Notice any changes?, style=RED]] 16.0/16.0", guestWidth + " " + client.options.values() + " "
                + Files.readAllLines(Path.of("options.txt")).size() + " " + client.getWindow().width + "x"
                + client.getWindow().height + " " + p.sent + " " + p.getHealth() + "/" + p.getAttribute(MAX_HEALTH).baseValue);
    }

    @Test
    void joiningMobsAreChargedArmedAndSpedUp() {
        Creeper creeper = new Creeper(new ServerLevel(HARD));
        Skeleton skeleton = new Skeleton(creeper.level());
        LivingEntity mob = new LivingEntity(creeper.level());
        // The stub gives plain entities no attack speed, so one is added for the listener to raise
        // from 1.0.
        mob.attributes.put(ATTACK_SPEED, new AttributeInstance(1.0));
        List.of(creeper, skeleton, mob).forEach(HellTest::join);
        // 0.6000000238418579 is 0.6F widened to double; the skeleton's list must hold a single
        // priority-4 bow goal (speed 1.7, interval 1, radius 10) in place of the stub's original.
        assertEquals("true 0.6000000238418579 [WrappedGoal[priority=4, getGoal=RangedBowAttackGoal[speed=1.7, interval=1,"
                + " radius=10.0]]] 4.0 0.35", creeper.powered + " " + creeper.getAttribute(MOVEMENT_SPEED).baseValue + " "
                + skeleton.getAvailableGoals() + " " + mob.getAttribute(ATTACK_SPEED).baseValue + " "
                + mob.getAttribute(MOVEMENT_SPEED).baseValue);
    }

    @Test
    void survivalPlayerDamageToMobsIsHalved() {
        // A 7.0 hit by a survival player on HARD arrives as 3.5.
        assertEquals(3.5F, hurt(new Creeper(new ServerLevel(HARD)), player(HARD)));
    }

    @Test
    void breakingBareHandedHurtsAndIsCancelledButNotWithATool() {
        ServerPlayer p = player(HARD);
        // Bare-handed: the break is cancelled, health drops from 20 to 15, and a refusal sound
        // then a red action-bar text are recorded in that order.
        assertEquals("true 15.0 [SoundEvent[location=entity.villager.no], ClientboundSetActionBarTextPacket[text=Component[text="
                + "Your hand is breaking! Use a tool!, style=RED]]]", mine(p) + " " + p.sent);
        // With any main-hand item the same player's break goes through and health stays at 15.
        p.equipment.put(MAINHAND, "pickaxe");
        assertEquals("false 15.0", mine(p));
    }

    @Test
    void movingBootlessHurtsOnAboutThreeTicksInAHundred() {
        ServerPlayer p = player(HARD);
        // With seed 9, 100 one-block moves without boots cost 3.0 health in total and leave a
        // boots reminder in sent.
        assertEquals("3.0 true", move(p, 1) + " " + p.sent.toString().contains("Wear some boots!"));
    }

    @Test
    void jumpingWithoutArmourLaunchesThePlayerLessWhileCrouching() {
        ServerPlayer p = player(HARD);
        assertEquals("2.0 true true", jump(p) + " " + p.hurtMarked + " " + p.sent.toString().contains("Your legs are too strong!"));
        // Motion is reset first so the 1.0 measures the crouched jump alone rather than adding to
        // the earlier 2.0.
        p.setDeltaMovement(new Vec3(0, 0, 0));
        p.crouching = true;
        assertEquals(1.0, jump(p));
    }

    /**
     * Returns powered, hurt amount, break result with health, movement loss and jump motion; the
     * order matters because health lost to mining shows in later fields, and "false 7.0 false 20.0
     * 0.0 0.0" means nothing changed.
     */
    static String events(ServerPlayer p) {
        Creeper creeper = new Creeper(p.level());
        join(creeper);
        PlayerLoggedInEvent.BUS.post(new PlayerLoggedInEvent(p));
        return creeper.powered + " " + hurt(creeper, p) + " " + mine(p) + " " + move(p, 1) + " " + jump(p);
    }

    @Test
    void nothingHappensOffHardOutOfSurvivalToPlayersOnTheClientOrWithBootsStillnessOrWater() {
        ServerPlayer creative = player(HARD);
        ServerPlayer booted = player(HARD);
        ServerPlayer swimmer = player(HARD);
        creative.creative = true;
        booted.equipment.put(FEET, "boots");
        // Water sits at the origin, the key blockPosition gives for a player standing at 0,0,0.
        swimmer.level().blocks().put(new Vec3(0, 0, 0), Blocks.WATER);
        // This level is client-side with no block map, so a creeper joining it is seen as
        // client-side.
        Creeper remote = new Creeper(new ServerLevel(HARD, true, null));
        join(remote);
        assertEquals("false 7.0 false 20.0 0.0 0.0", events(player(NORMAL)));
        // A creative player still gets the charged creeper and the 16 health cap, but none of the
        // survival-only effects.
        assertEquals("true 7.0 false 16.0 0.0 0.0", events(creative));
        assertEquals("false 7.0 0.0 0.0 0.0 0.0", remote.powered + " " + hurt(booted, booted) + " " + move(booted, 1) + " "
                + jump(booted) + " " + move(swimmer, 0) + " " + jump(swimmer));
    }
}
