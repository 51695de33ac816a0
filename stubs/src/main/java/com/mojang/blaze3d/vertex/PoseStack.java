// Stand-in for Blaze3D's PoseStack (no transforms kept: nothing is drawn).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
