// Stand-in for Mojang's InputConstants; keys are names.
package com.mojang.blaze3d.platform;

public interface InputConstants {
    String UNKNOWN = "key.keyboard.unknown";
}
