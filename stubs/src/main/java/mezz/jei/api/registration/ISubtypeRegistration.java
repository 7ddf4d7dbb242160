// Stand-in for JEI's ISubtypeRegistration.
package mezz.jei.api.registration;

import net.minecraft.world.item.Item;

public interface ISubtypeRegistration {
    void useNbtForSubtypes(Item... items);
}
