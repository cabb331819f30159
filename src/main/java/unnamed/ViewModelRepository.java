package unnamed;

/**
 * The repository a ViewModelImpl is built with (ViewModelFactory kind 0). Callers use no member of
 * it; NoOpHandler is the one implementation.
 */
public interface ViewModelRepository {
}
