/*
 * Builds one shared CameraConfigHolder once, at class load, from a fixed set of option values.
 */
package unnamed;

public final class RequestOptionsDefaults {
   
   static {
      ExposureSetting defaultExposure = ExposureSetting.DEFAULT;
      LensConfig lensConfig = new LensConfig(ImageFormats.JPEG, defaultExposure, null);
      CameraUseCaseConfig builder = new CameraUseCaseConfig(4);
      CameraOption rotationOption = wi4.rotationOption;
      Integer four = 4;
      // Each option is inserted under its key into the builder's MutableOptions in turn;
      // ZoomSource.fromOptions then turns the filled set into the config.
      MutableOptions mutableOptions = builder.config;
      mutableOptions.insertOption(rotationOption, four);
      mutableOptions.insertOption(wi4.captureModeOption, CaptureMode.STILL_CAPTURE);
      Integer zero = 0;
      mutableOptions.insertOption(ImageConfig.modeOption, zero);
      mutableOptions.insertOption(ImageConfig.sizeOption, lensConfig);
      mutableOptions.insertOption(CameraConfigHolder.PRIORITY, zero);
      mutableOptions.insertOption(OptionKeys.DYNAMIC_RANGE, hy0.d);
      defaultOptions = new CameraConfigHolder(ZoomSource.fromOptions(mutableOptions));
   }
   
   /**
    * Blank final assigned by its simple name in the static block above, which Java allows even
    * though the declaration comes later.
    */
   public static final CameraConfigHolder defaultOptions;
   
}
