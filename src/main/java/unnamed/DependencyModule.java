package unnamed;

import android.app.Application;
import android.content.Context;

import com.obtezo.bbrowser.APP;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * kind 0 fills a module with the Application binding. Any other kind starts the container and
 * loads the modules.
 */
public final class DependencyModule implements Function1 {
    public final int kind;
    public final APP app;

    public DependencyModule(APP app, int i) {
        this.kind = i;
        this.app = app;
    }

    @Override
    public final Object invoke(Object obj) {
        APP context = this.app;
        switch (this.kind) {
            case 0:
                ModuleBuilder creator = (ModuleBuilder) obj;
                SwitchLambda2 appFactory = new SwitchLambda2(13, context);
                Scope scope = CameraManagerImpl.SINGLETON;
                // The Application is a singleton from a factory, and it is also bound as Context.
                Binding appBinding = new Binding(scope, TypeKeys.of(Application.class), appFactory);
                SingleDefinition appDefinition = new SingleDefinition(appBinding);
                creator.add(appDefinition);
                TypeKey contextKey = TypeKeys.of(Context.class);
                appBinding.binds = CollectionUtilsKt.plus((List) appBinding.binds, contextKey);
                // The extra key "ContextClassName::scope" lets lookups by Context find the same
                // definition.
                String s = ClassNameCache.getClassName(contextKey) + "::" + scope;
                creator.definitions.put(s, appDefinition);
                return Unit.INSTANCE;
            default:
                StartContext startContext = (StartContext) obj;
                Adapter registry = startContext.registry;
                LogSink consoleLogger = new LogSinkImpl(0);
                LogLevel level = LogLevel.INFO;
                // The logger is fixed at INFO before anything is logged, so the startup message
                // below is always written.
                consoleLogger.level = level;
                registry.getClass();
                registry.logger = consoleLogger;
                if (level.compareTo(level) <= 0) {
                    LogSink logSink = (LogSink) registry.logger;
                    logSink.getClass();
                    logSink.log(level, "[init] declare Android Context");
                }
                DependencyModule module = new DependencyModule(context, 0);
                ModuleBuilder configuration = new ModuleBuilder();
                module.invoke(configuration);
                // The Context module loads with override allowed. The account module later follows
                // startContext.allowOverride.
                registry.loadModules(CursorUtil.collect(configuration), true);
                ModuleBuilder configuration2 = new ModuleBuilder();
                MultiActionLambda accountFactory = new MultiActionLambda(25);
                Scope scope2 = CameraManagerImpl.SINGLETON;
                Binding accountBinding = new Binding(scope2, TypeKeys.of(AccountStore.class), accountFactory);
                SingleDefinition accountDefinition = new SingleDefinition(accountBinding);
                configuration2.add(accountDefinition);
                List definitions = CursorUtil.collect(configuration2);
                boolean allowOverride = startContext.allowOverride;
                LogLevel level2 = LogLevel.INFO;
                // Loading is timed only when the logger level lets INFO through. The same load
                // runs in both branches.
                if (((LogLevel) ((LogSink) registry.logger).level).compareTo(level2) <= 0) {
                    long startTime = NanoClock.elapsedNanos();
                    registry.loadModules(definitions, allowOverride);
                    long elapsed = ElapsedTime.since(startTime);
                    int size = ((ConcurrentHashMap) ((MenuController) registry.instance).secondaryState).size();
                    LogSink logSink2 = (LogSink) registry.logger;
                    StringBuilder sb = StringFormat.startBuilder(size, "Started ", " definitions in ");
                    StatusBarParams params = Timing.defaults;
                    // The elapsed time is converted to microseconds and divided by 1000 to give
                    // fractional milliseconds, so 1500 µs logs "1.5 ms".
                    double millis = Timing.convert(elapsed, DurationScale.MICROSECONDS) / 1000.0d;
                    sb.append(millis);
                    sb.append(" ms");
                    logSink2.info(level2, sb.toString());
                } else {
                    registry.loadModules(definitions, allowOverride);
                }
                return Unit.INSTANCE;
        }
    }
}
