/*
 * An inset builder whose apply converts both the type and the insets to their platform forms and
 * sets them on the inherited builder.
 */
package unnamed;

public class ConfigWriter extends InsetsBuilderImpl {
    public ConfigWriter() {
    }

    public ConfigWriter(WindowInsetsHolder windowInsetsHolder) {
        super(windowInsetsHolder);
    }

    @Override // unnamed.InsetsBuilderImpl
    public void apply(int type, EdgeInsets edgeInsets) {
        WindowInsetsCompatHelper.setInsets(this.builder, InsetsTypes.toPlatformType(type), edgeInsets.toPlatform());
    }
}
