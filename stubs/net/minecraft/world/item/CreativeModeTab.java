// Stand-in for the game's CreativeModeTab.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
	private final Component title;
	private final Supplier<ItemStack> icon;
	private final DisplayItemsGenerator generator;

	private CreativeModeTab(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator generator) {
		this.title = title;
		this.icon = icon;
		this.generator = generator;
	}

	public static Builder builder() { return new Builder(); }
	public Component getDisplayName() { return title; }
	/**
	 * Calls the supplier on every call, where the game caches the first stack.
	 */
	public ItemStack getIconItem() { return icon.get(); }
	/**
	 * Hands the output straight to the generator with no duplicate check, unlike the game, which
	 * throws on a stack added twice.
	 */
	public void generate(Output output) { generator.accept(new ItemDisplayParameters(), output); }

	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public record ItemDisplayParameters() {}

	public interface Output {
		void accept(ItemStack stack);
		default void accept(ItemLike item) { accept(new ItemStack(item)); }
	}

	public static class Builder {
		private Component title = Component.literal("");
		private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
		private DisplayItemsGenerator generator = (parameters, output) -> {};

		public Builder title(Component title) {
			this.title = title;
			return this;
		}

		public Builder icon(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}

		public Builder displayItems(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}

		public CreativeModeTab build() { return new CreativeModeTab(title, icon, generator); }
	}
}
