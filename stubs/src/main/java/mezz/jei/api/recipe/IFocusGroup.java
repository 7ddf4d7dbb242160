// Stand-in for JEI's IFocusGroup (what the user looked up; empty here).
package mezz.jei.api.recipe;

public interface IFocusGroup {
    IFocusGroup EMPTY = new IFocusGroup() {};
}
