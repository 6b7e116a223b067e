// Stand-in for the game's ResourceHandler.
package net.neoforged.neoforge.transfer;

public interface ResourceHandler<T> {
	int size();
	T getResource(int index);
	long getAmountAsLong(int index);
}
