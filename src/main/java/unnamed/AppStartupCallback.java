/*
 * A callback with two branches chosen by a mode byte, each returning Unit. Mode 0 takes the
 * remote-config fetch result, stores in the default-named SharedPreferences whether the remote
 * region is "ru", and then runs the actions queued in DeferredTaskRunner. Any other mode takes a
 * KoinApplication and loads first a module filled by AppModuleDeclaration and then CoreModule.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;

import arr.pdfreader.documentreader.MyApplication;

import com.hm.admanagerx.RussianRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;

public final class AppStartupCallback implements Transform2 {

	/**
	 * 0 selects the config-fetch branch; any other value selects the Koin setup.
	 */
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
				KoinApplication app = (KoinApplication) obj;
				boolean initialized = MyApplication.initialized;
				Koin container = app.getKoin();
				Logger logger = container.getLogger();
				if (logger.isAt(Level.INFO)) {
					logger.isAt(Level.INFO);
				}
				// The declaration fills a fresh Module with definitions built from the application
				// context before that module is loaded.
				AppModuleDeclaration declaration = new AppModuleDeclaration(context, (byte) 0);
				Module module = new Module(false);
				declaration.invoke(module);
				container.loadModules(ListUtils.listOf(module), true, false);
				List modules = ListUtils.listOf(CoreModule.module);
				// CoreModule loads second, with the app's override setting (KoinApplication.modules
				// times the load when the logger is at INFO).
				app.modules(modules);
				return unit;
			case 0:
				boolean success = (Boolean) obj;
				DebugLog.log(DeferredTaskRunner.INSTANCE, "AppRemoteConfig: fetch done, success=" + success + ", " + DeferredTaskRunner.describeHomeToolsConfig());
				// The "<package>_preferences" name with MODE_PRIVATE is the file PreferenceManager
				// uses for default shared preferences.
				SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
				String regionJson = RemoteConfig.getInstance().getString("russian_region_reader");
				boolean isRussian;
				// An empty remote value falls back to parsing a built-in JSON whose region is
				// "en", so isRussian comes out false.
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
				// apply() commits the flag to memory at once and writes it to disk asynchronously.
				sharedPref.edit().putBoolean("is_russian", isRussian).apply();
				// The flag is set before the queue is drained. The queue is copied and then
				// cleared, so the loop walks the copy and is unaffected by changes to
				// pendingActions while actions run.
				DeferredTaskRunner.isInitialized = true;
				ArrayList pending = DeferredTaskRunner.pendingActions;
				List actions = CollectionUtils.toList(pending);
				pending.clear();
				for (ResultProvider2 action : (List<ResultProvider2>) actions) {
					action.invoke();
				}

				return unit;
		}
	}
}
