// Stand-in for the Liminal Library's EmptySkybox.
package net.ludocrypt.limlib.api.skybox;

public record EmptySkybox() implements Skybox {
}
