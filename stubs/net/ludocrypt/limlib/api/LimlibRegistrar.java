// Stand-in for the Liminal Library's LimlibRegistrar entrypoint.
package net.ludocrypt.limlib.api;

public interface LimlibRegistrar {
	void registerHooks();
}
