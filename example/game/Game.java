// The example: it plays the game's part, starting the mod as the game does, then shows what a
// player would see for commands read from standard input.
package game;

import com.google.gson.JsonParser;
import com.ixsarix.dota2items.Dota2Items;
import com.ixsarix.dota2items.client.ClientKeyMappings;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.KeyMapping;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.RegisterEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class Game {
    /** What the game's registries hold: items and creative tabs, by id. */
    public final Map<ResourceLocation, Object> registry;
    /** The key mappings in the controls screen. */
    public final List<KeyMapping> keyMappings;
    /**
     * The single player every command acts on, so items that equip commands put in its slots stay
     * there for later commands and tooltips.
     */
    public final Player player;

    private Game(Map<ResourceLocation, Object> registry, List<KeyMapping> keyMappings, Player player) {
        this.registry = registry;
        this.keyMappings = keyMappings;
        this.player = player;
    }

    /**
     * Expects the game directory as the first argument. It prints one line per registered key
     * mapping, then answers each non-blank line of standard input with the output of run until
     * input ends.
     */
    public static void main(String[] args) throws Exception {
        Game game = start(Path.of(args[0]));
        for (KeyMapping mapping : game.keyMappings) {
            // Names and categories are language keys and are translated here; a key the loaded
            // language lacks prints as the key itself.
            System.out.println("key \"" + Component.m_237115_(mapping.getName()).getString() + "\" in \""
                    + Component.m_237115_(mapping.getCategory()).getString() + "\", bound to " + mapping.m_90863_().getString());
        }
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) {
                System.out.println(game.run(line));
            }
        }
    }

    /** Starts the mod under the game directory, in the game's order. */
    public static Game start(Path gameDir) {
        // Set before the mod is built, so any path the mod resolves through FMLPaths while
        // starting lies under gameDir; each test passes its own temporary directory.
        FMLPaths.setGameDir(gameDir);
        // The mod is built before any event is posted, so listeners it adds to the mod bus while
        // being constructed receive the registration events below.
        new Dota2Items();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // ClientKeyMappings goes on the mod bus only when its annotation names the MOD bus and the
        // client side, as on a client; otherwise keyMappings stays empty. A class without the
        // annotation makes the next line throw, since subscriber is null.
        Mod.EventBusSubscriber subscriber = ClientKeyMappings.class.getAnnotation(Mod.EventBusSubscriber.class);
        if (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT)) {
            modBus.register(ClientKeyMappings.class);
        }
        // Only the mod's English file is loaded, so every translated text comes from it.
        Language.load(resource("assets/dota2items/lang/en_us.json"));
        // Items and tabs are registered before key mappings, as in the game; getEntries then gives
        // the map that run and idOf search.
        RegisterEvent registration = new RegisterEvent();
        modBus.post(registration);
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        modBus.post(keys);
        // The player lives in a server-side level, where the mod's critical hits apply, and has an
        // unseeded random source, so hit results can differ between runs.
        return new Game(registration.getEntries(), keys.getMappings(), spawnPlayer(new Level(false), RandomSource.create()));
    }

    /** A player with the Curios slots that the mod's data gives players, and a ring slot of another mod. */
    public static Player spawnPlayer(Level level, RandomSource random) {
        // Slots come first from the mod's curios data for players, read from the classpath, so
        // that file must exist and hold an object whose slots array lists slot names as strings.
        // ring, added last, lies outside that data, which lets commands show an item being
        // refused.
        Player player = new Player(level, random);
        ICuriosItemHandler curios = curios(player);
        InputStreamReader data = new InputStreamReader(resource("data/dota2items/curios/entities/player.json"), StandardCharsets.UTF_8);
        JsonParser.parseReader(data).getAsJsonObject().getAsJsonArray("slots").forEach(slot -> curios.addSlot(slot.getAsString()));
        curios.addSlot("ring");
        return player;
    }

    /** Runs one command and returns what the game shows. */
    public String run(String command) {
        // Trimming first and splitting on runs of whitespace turns "equip  claymore   dota_slot_1"
        // into three words; an empty command yields one empty word and ends as an unknown command.
        String[] words = command.trim().split("\\s+");
        List<String> out = new ArrayList<>();
        // The second word is looked up in the mod's namespace before the command is known, so
        // "tooltip claymore" finds dota2items:claymore. A tab id or an unknown name gives null,
        // which only the tooltip and equip branches read.
        Item item = words.length > 1 && registry.get(new ResourceLocation(Dota2Items.MOD_ID, words[1])) instanceof Item found ? found : null;
        if (words[0].equals("tabs") && words.length == 1) {
            // Tabs print in the registry map's order, each followed by the items its generator
            // adds, indented two spaces.
            registry.forEach((id, entry) -> {
                if (entry instanceof CreativeModeTab tab) {
                    out.add(tab.getTitle().getString() + " (icon " + idOf(tab.getIcon().getItem()) + ")");
                    tab.getDisplayItems().forEach(shown -> out.add("  " + idOf(shown)));
                }
            });
        } else if (words[0].equals("details") && words.length == 2 && words[1].matches("on|off")) {
            // Only the down state changes and the binding is untouched; the reply is printed even
            // when no mapping has that name.
            keyMappings.stream().filter(key -> key.getName().equals("key.dota2items.show_details"))
                    .forEach(key -> key.setDown(words[1].equals("on")));
            out.add("show-details key " + (words[1].equals("on") ? "held" : "released"));
        } else if (words[0].equals("hit") && words.length == 2 && words[1].matches("\\d+(\\.\\d+)?")) {
            // The amount must be plain decimal digits, so 10 or 2.5 pass while -1 or 1e3 fall
            // through to unknown command; the player is the attacker.
            out.add("damage dealt: " + hit(player, Float.parseFloat(words[1])));
        } else if (!words[0].matches("tooltip|equip") || words.length != (words[0].equals("equip") ? 3 : 2)) {
            out.add("unknown command: " + command);
        } else if (item == null) {
            out.add("unknown item: " + words[1]);
        } else if (words[0].equals("tooltip")) {
            tooltip(item, out);
        } else if (!curios(player).getSlots().contains(words[2])) {
            out.add("unknown slot: " + words[2]);
        } else if (curios(player).equip(words[2], new ItemStack(item))) {
            out.add("equipped " + words[1] + " in " + words[2]);
            // Lists the modifiers now active for that slot as +amount attribute, such as +20.0
            // attack_damage for claymore.
            curios(player).getModifiers(words[2]).forEach((attribute, modifier) ->
                    out.add("  +" + modifier.amount() + " " + attribute.name()));
        } else {
            out.add(words[2] + " refused " + words[1]);
        }
        // The lines are joined without a trailing newline; a tabs command with no tabs registered
        // returns the empty string.
        return String.join("\n", out);
    }

    /** The attacker hits another living entity; returns the damage dealt. */
    public static float hit(Entity attacker, float damage) {
        // The result is the amount after every listener on the Forge bus has seen the event; if
        // none changes it, hit(player, 10) returns 10.
        LivingHurtEvent event = new LivingHurtEvent(new DamageSource(attacker), damage);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    private void tooltip(Item item, List<String> out) {
        ItemStack stack = new ItemStack(item);
        // Every item reaching here must implement ICurioItem, or the cast throws
        // ClassCastException.
        ICurioItem curio = (ICurioItem) item;
        // The name line translates item.<namespace>.<path>, so dota2items:claymore looks up
        // item.dota2items.claymore.
        out.add(Component.m_237115_("item." + idOf(item).toString().replace(':', '.')).getString());
        List<Component> lines = new ArrayList<>();
        // The item's own lines come first; no tooltip flag is passed.
        item.m_7373_(stack, player.m_9236_(), lines, null);
        // Curios names the player's slots that take the item, then what it adds in such a slot.
        List<String> slots = curios(player).getSlots().stream()
                .filter(slot -> curio.canEquip(new SlotContext(slot, player), stack)).toList();
        // The default slot line lists the translated names of the accepting slots; getSlotsTooltip
        // receives it and returns the lines actually shown.
        lines.addAll(curio.getSlotsTooltip(List.of(Component.literal("Slot: " + String.join(", ",
                slots.stream().map(slot -> Component.m_237115_("curios.identifier." + slot).getString()).toList()))), stack));
        List<Component> attributes = new ArrayList<>();
        if (!slots.isEmpty()) {
            // Modifiers are taken for the first accepting slot only: claymore, which dota_slot_1
            // to dota_slot_6 accept, gives +20.0 attack_damage. With no accepting slot the default
            // list stays empty.
            curio.getAttributeModifiers(new SlotContext(slots.get(0), player), new UUID(0, 0), stack).forEach((attribute, modifier) ->
                    attributes.add(Component.literal("+" + modifier.amount() + " " + attribute.name())));
        }
        lines.addAll(curio.getAttributesTooltip(attributes, stack));
        // Each line is indented two spaces and, when it has a colour, prefixed by the colour's
        // name, as in "GOLD Slot: Dota item slot"; lines without a colour get no prefix.
        lines.forEach(line -> out.add("  " + (line instanceof MutableComponent text && text.getColour() != null
                ? text.getColour() + " " : "") + line.getString()));
    }

    private ResourceLocation idOf(Object entry) {
        // A reverse lookup by identity over the whole registry; an object that was never
        // registered makes orElseThrow throw NoSuchElementException.
        return registry.entrySet().stream().filter(e -> e.getValue() == entry).findFirst().orElseThrow().getKey();
    }

    private static ICuriosItemHandler curios(LivingEntity entity) {
        // Gives null when the entity has no curios inventory; the callers here expect one to
        // exist.
        return CuriosApi.getCuriosInventory(entity).orElse(null);
    }

    private static InputStream resource(String name) {
        // Reads from the classpath through Game's class loader; a missing resource gives null.
        return Game.class.getClassLoader().getResourceAsStream(name);
    }
}
