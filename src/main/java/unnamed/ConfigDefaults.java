package unnamed;

public abstract class ConfigDefaults {
	public static final Params DEFAULT_PARAMS;
	static {
		ConfigBuilder configBuilder = new ConfigBuilder(0, Defaults3.DEFAULT, 0);
		// Built once at class initialisation; every reader shares this instance.
		DEFAULT_PARAMS = Params.copy(Params.DEFAULT, 0L, null, null, 0L, 0L, configBuilder, 15204351);
	}
}
