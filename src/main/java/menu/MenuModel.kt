package menu

import android.view.Menu

// The menu a MenuCallback is told about: a Menu over the given platform menu.
open class MenuModel(menu: Menu) : Menu by menu
