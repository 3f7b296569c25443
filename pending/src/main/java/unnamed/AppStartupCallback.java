package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;

import arr.pdfreader.documentreader.MyApplication;

import com.hm.admanagerx.RussianRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Mode 0 handles the remote config fetch result; any other mode loads the app modules.
 */
public final class AppStartupCallback implements Transform2 {

	public final byte mode;

	public final MyApplication application;

	public AppStartupCallback(MyApplication application, byte mode) {
		this.mode = mode;
		this.application = application;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		Context context = this.application;
		switch (this.mode) {
			default:
				InjectionApplication app = (InjectionApplication) obj;
				boolean initialized = MyApplication.initialized;
				InjectionContainer container = app.container;
				InjectionLogger logger = container.logger;
				if (logger.isAt(2)) {
					logger.isAt(2);
				}
				AppModuleDeclaration declaration = new AppModuleDeclaration(context, (byte) 0);
				InjectionModule module = new InjectionModule();
				declaration.invoke(module);
				// The app module loads first, with override allowed.
				container.loadModules(ListUtils.listOf(module), true);
				List modules = ListUtils.listOf(CoreModule.module);
				boolean allowOverride = app.allowOverride;
				if (logger.isAt(2)) {
					System.nanoTime();
					// CoreModule loads second, with the app's override setting.
					container.loadModules(modules, allowOverride);
					System.nanoTime();
					((ConcurrentHashMap) container.registry.instances).size();
				} else {
					container.loadModules(modules, allowOverride);
				}
				return unit;
			case 0:
				boolean success = (Boolean) obj;
				TaskRunner.log(AppRemoteConfig.INSTANCE, "AppRemoteConfig: fetch done, success=" + success + ", " + AppRemoteConfig.readHomeToolsOrderRaw());
				SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
				String regionJson = RemoteConfigProvider.getInstance().getString("russian_region_reader");
				boolean isRussian;
				// An empty remote value falls back to an "en" region, so isRussian ends up false.
				if (regionJson.length() == 0) {
					Object defaultRegion = new com.google.gson.Gson().fromJson("{\"region_info\":{\"region\": \"en\"}}", RussianRegion.class);
					String region = ((RussianRegion) defaultRegion).getRegionInfo().getRegion();
					isRussian = ArgChecks.areEqual(region, "ru");
				}
				else {
					Object remoteRegion = new com.google.gson.Gson().fromJson(regionJson, RussianRegion.class);
					String region = ((RussianRegion) remoteRegion).getRegionInfo().getRegion();
					isRussian = ArgChecks.areEqual(region, "ru");
				}
				// apply() writes the flag asynchronously.
				sharedPref.edit().putBoolean("is_russian", isRussian).apply();
				// The ready flag is set and the queue cleared before the queued actions run.
				AppRemoteConfig.remoteConfigReady = true;
				ArrayList pending = AppRemoteConfig.pendingActions;
				List actions = CollectionUtils.toList(pending);
				pending.clear();
				for (ResultProvider2 action : (List<ResultProvider2>) actions) {
					action.invoke();
				}

				return unit;
		}
	}
}
