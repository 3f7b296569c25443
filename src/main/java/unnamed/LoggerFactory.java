/*
 * Returns a logger for each class name. The implementation class name is read once from a system
 * property and kept in loggerClassName. When it names anything other than NullLogger, each class
 * gets one instance created by reflection and cached in the loggers map. Otherwise the shared
 * nullLogger is returned and nothing is cached.
 */
package unnamed;

import java.util.HashMap;

import kr.dogfoot.hwplib.org.apache.poi.util.NullLogger;
import kr.dogfoot.hwplib.org.apache.poi.util.POILogger;

public abstract class LoggerFactory {

    public static String loggerClassName = null;

    public static final HashMap loggers = new HashMap();
    public static final NullLogger nullLogger = new NullLogger();

    public static POILogger getLogger(Class cls) {

        String key = cls.getName();
        String empty = loggerClassName;

        POILogger poiLogger = nullLogger;

        if (empty == null) {

            try {
                loggerClassName = System.getProperty("org.apache.poi.util.POILogger");

            } catch (Exception e) {
            }

            empty = loggerClassName;

            if (empty == null) {
                String name = nullLogger.getClass().getName();
                loggerClassName = name;
                empty = name;

            }
        }


        if (!empty.equals(nullLogger.getClass().getName())) {

            if (loggers.containsKey(key)) {
                poiLogger = (POILogger) loggers.get(key);

            } else {
                try {
                    // If the class cannot be loaded or instantiated, nullLogger is stored under
                    // the key, so that class name is not tried again.
                    poiLogger = (POILogger) Class.forName(loggerClassName).newInstance();

                } catch (Exception e2) {
                }

                loggers.put(key, poiLogger);
            }
        }

        return poiLogger;
    }
}
