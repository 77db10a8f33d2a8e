package menu;

import android.view.MenuItem;

/**
 * Menu-builder callback. Implementers override one name pair; each name forwards to its other
 * name (onMenuItemSelected with c, onMenuModeChange with g).
 */
public interface MenuCallback {
   default boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
      return c(menu, item);
   }

   default void onMenuModeChange(MenuModel menu) {
      g(menu);
   }

   default boolean c(MenuModel menu, MenuItem item) {
      return onMenuItemSelected(menu, item);
   }

   default void g(MenuModel menu) {
      onMenuModeChange(menu);
   }
}
