/*
 * Serves as the Koin setup lambda for the application, with kind choosing its role. Kind 0 is a
 * module-declaration body: it binds the APP as a root-scoped singleton for Application and also
 * indexes it under Context, so both types resolve to the same instance. Any other kind is the
 * start-up body run on a KoinApplication. It installs an INFO logger, builds and loads the Context
 * module by invoking a kind-0 instance, then declares an AccountStore singleton and loads it
 * through modules().
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.obtezo.bbrowser.APP;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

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
                Module creator = (Module) obj;
                // The factory lambda receives the app, and whatever it returns becomes the single
                // shared instance for this binding.
                SwitchLambda2 appFactory = new SwitchLambda2(13, context);
                StringQualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition appBinding = new BeanDefinition(scope, JvmClassMappingKt.getKotlinClass(Application.class), null, appFactory, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory appDefinition = new SingleInstanceFactory(appBinding);
                creator.indexPrimaryType(appDefinition);
                KClass contextKey = JvmClassMappingKt.getKotlinClass(Context.class);
                // Adding Context to the secondary types only records it on the definition;
                // saveMapping below is what lets a lookup for Context in the root scope find the
                // same factory.
                appBinding.setSecondaryTypes(CollectionsKt.plus((Collection) appBinding.getSecondaryTypes(), contextKey));
                String s = BeanDefinitionKt.indexKey(contextKey, null, scope);
                creator.saveMapping(s, appDefinition);
                return Unit.INSTANCE;
            default:
                KoinApplication startContext = (KoinApplication) obj;
                Koin registry = startContext.getKoin();
                Logger consoleLogger = new LogSinkImpl(0);
                Level level = Level.INFO;
                consoleLogger.setLevel(level);
                registry.setupLogger(consoleLogger);
                // The message is logged only when the installed logger lets INFO through.
                if (registry.getLogger().isAt(level)) {
                    registry.getLogger().display(level, "[init] declare Android Context");
                }
                // A fresh Module, not created at start, is filled by the kind-0 body and loaded
                // with overriding allowed and no eager instances.
                DependencyModule module = new DependencyModule(context, 0);
                Module configuration = new Module(false);
                module.invoke(configuration);
                registry.loadModules(CollectionsKt.listOf(configuration), true, false);
                Module configuration2 = new Module(false);
                MultiActionLambda accountFactory = new MultiActionLambda(25);
                StringQualifier scope2 = ScopeRegistry.Companion.getRootScopeQualifier();
                // AccountStore is declared as a root-scoped singleton whose instances come from
                // the given factory lambda.
                BeanDefinition accountBinding = new BeanDefinition(scope2, JvmClassMappingKt.getKotlinClass(AccountStore.class), null, accountFactory, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory accountDefinition = new SingleInstanceFactory(accountBinding);
                configuration2.indexPrimaryType(accountDefinition);
                // modules() loads with startContext's allowOverride and, when the logger lets INFO
                // through, times the load and logs "Started N definitions in X ms".
                startContext.modules(configuration2);
                return Unit.INSTANCE;
        }
    }
}
