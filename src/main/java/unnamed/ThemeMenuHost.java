package unnamed;

/** A page that shows the day/night theme menu (DispatchHolder kind 4). */
public interface ThemeMenuHost {
}
