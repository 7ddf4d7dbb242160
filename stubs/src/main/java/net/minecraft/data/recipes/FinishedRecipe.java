// Stand-in for Minecraft's FinishedRecipe: a recipe, and the advancement that unlocks it, ready to be written as JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public record FinishedRecipe(ResourceLocation m_6445_, JsonObject m_125966_, ResourceLocation m_6448_, JsonObject m_5860_) {}
