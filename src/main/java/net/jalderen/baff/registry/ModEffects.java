package net.jalderen.baff.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the mod's effects under the "baff" namespace through a deferred register.
 */
public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "baff");

    // UUIDs ثابتة
    private static final UUID ZAY_HEALTH_UUID = UUID.fromString("6f0a1a20-1111-4b2b-9f6d-111111111111");
    /**
     * Each bonus has its own fixed UUID, so the three modifiers stay distinct and are the same on
     * every run.
     */
    private static final UUID ZAY_LUCK_UUID   = UUID.fromString("6f0a1a20-2222-4b2b-9f6d-222222222222");
    private static final UUID ZAY_ARMOR_UUID  = UUID.fromString("6f0a1a20-3333-4b2b-9f6d-333333333333");

    /**
     * The constructor runs only when the register fires, so ZAYNESS.get() fails before then.
     */
    public static final RegistryObject<MobEffect> ZAYNESS = EFFECTS.register("zayness", ZaynessEffect::new);

    /**
     * While active, this tops up a fixed set of other effects so they last as long as this one.
     */
    public static class ZaynessEffect extends MobEffect {
        // الكائنات اللينكة
        private final Map<MobEffect, Integer> linkedEffects = new HashMap<>();

        public ZaynessEffect() {
            super(MobEffectCategory.BENEFICIAL, 0xCCFFFF);

            // attribute modifiers (ADD)
            m_19472_(Attributes.f_22276_, ZAY_HEALTH_UUID.toString(), 8.0D, AttributeModifier.Operation.ADDITION); // +8 max health
            m_19472_(Attributes.f_22286_, ZAY_LUCK_UUID.toString(), 4.0D, AttributeModifier.Operation.ADDITION); // +4 luck
            m_19472_(Attributes.f_22284_, ZAY_ARMOR_UUID.toString(), 6.0D, AttributeModifier.Operation.ADDITION); // +6 armor

            // نضيف كذا فعل مختلف
            linkedEffects.put(MobEffects.f_19611_, 2);   // night vision, amplifier 2
            linkedEffects.put(MobEffects.f_19607_, 2);   // fire resistance, amplifier 2
            linkedEffects.put(MobEffects.f_19605_, 2);   // regeneration, amplifier 2
            linkedEffects.put(MobEffects.f_19598_, 2);   // haste, amplifier 2
            linkedEffects.put(MobEffects.f_19600_, 1);   // strength, amplifier 1
            linkedEffects.put(MobEffects.f_19606_, 2);   // resistance, amplifier 2
            linkedEffects.put(MobEffects.f_19596_, 2);   // speed, amplifier 2
        }

        @Override
        public boolean m_6584_(int duration, int amplifier) {
            // Apply every 20 ticks (1 second)
            return duration % 20 == 0;
        }

        /**
         * Reads this effect's own instance to get its remaining duration. The amplifier argument
         * is never used.
         */
        @Override
        public void m_6742_(LivingEntity entity, int amplifier) {
            MobEffectInstance zInst = entity.m_21124_(ZAYNESS.get());
            if (zInst == null) return; // أمان

            int remaining = zInst.m_19557_(); // مدة المؤثر الأصلية
            // A remaining time of zero or less links nothing, so no zero-length copies are added.
            if (remaining <= 0) return;

            // لكل تأثير: طبق أو حدث مدته لتطابق الأصلي
            for (Map.Entry<MobEffect, Integer> e : linkedEffects.entrySet()) {
                MobEffect target = e.getKey();
                int desiredAmp = e.getValue();

                MobEffectInstance cur = entity.m_21124_(target);
                if (cur == null) {
                    // لا توجد تأثير موجود - نضيف نسخة لينك بنفس مدة الأصلي
                    entity.m_7292_(new MobEffectInstance(target, remaining, desiredAmp, false, false, false));
                } else {
                    // لو موجود بس مدته أقل أو amp أقل -> نعزز
                    int curDur = cur.m_19557_();
                    int curAmp = cur.m_19564_();
                    // The 20-tick slack matches the once-per-20-ticks check. A copy added at 8000
                    // reads 7980 on the next run and is kept; at 7950 it is below 7960 and gets
                    // refreshed. Both branches build the copy the same way.
                    if (curDur < remaining - 20 || curAmp < desiredAmp) {
                        // اعمل استبدال بعملية add جديدة تضبط المدة والـ amp
                        entity.m_7292_(new MobEffectInstance(target, remaining, desiredAmp, false, false, false));
                    }
                    // غير كده نخليه زي ما هو.
                }
            }
        }

    }

    /**
     * Must be called with the event bus before the effect registry fires.
     */
    public static void register(IEventBus eventBus) {
        EFFECTS.register(eventBus);
    }
}
