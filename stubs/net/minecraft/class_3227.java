// Stand-in for Minecraft's ServerLightingProvider.
package net.minecraft;

public class class_3227 {
}
