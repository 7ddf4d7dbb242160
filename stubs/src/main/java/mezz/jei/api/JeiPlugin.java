// Stand-in for JEI's @JeiPlugin: marks a class JEI loads as a plug-in.
package mezz.jei.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JeiPlugin {}
