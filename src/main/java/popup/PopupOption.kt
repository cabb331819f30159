package popup

/** An entry of a popup list: its title. */
class PopupOption(val title: String)
