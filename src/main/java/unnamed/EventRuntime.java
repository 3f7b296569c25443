package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Singleton Wrapper do processo de Eventos
 */

public final class EventRuntime {

  /**
   * Referencia estatica que referencia singleton de contexto compartilhada por todo o processo
   */
  public static volatile EventRuntimeComponent instance;

  /**
   * Instancia singleton de {@link EventRuntime}.
   *
   * <p>Retorna null se a biblioteca ainda nao foi inicializada.
   * E necessario inicializar a biblioteca antes de utilizar o singleton.
   */
  public static EventRuntime getInstance() {
    // The volatile field is read once, so the check and the use see the same reference.
    EventRuntimeComponent localRef = EventRuntime.instance;
    if (localRef != null) {
      return (EventRuntime) ((ProviderRef) localRef.provider).get();
    }
    // Returns null until initialize has run.
    Logger2.warn("Not initialized!");
    return null;
  }

  public final Clock eventClock;
  public final Clock uptimeClock;
  public final EventScheduler scheduler;
  public final EventUploader uploader;

  /**
   * Inicializa o singleton para o processo.
   *
   * <p>Esse metodo deve ser idempotente.
   */
  public static void initialize(Context context) {
    // Double-checked locking. The volatile field makes the built component visible to other
    // threads only once assigned.
    if (instance == null) {
      synchronized (EventRuntime.class) {
        // Possivel que a instancia ja tenha sido inicializada sem precisar realocar
        if (instance == null) {
          EventRuntimeBuilder builder = new EventRuntimeBuilder();
          builder.context = context;
          instance = builder.build();
        }
      }
      return;
    }
  }

  public final EventRecord configureEncodingAndTransportContext(final EventDestination event) {
    Set<Encoding> encodings = event instanceof EventDestination ? Collections.unmodifiableSet(EventDestination.ENCODINGS) : Collections.singleton(new Encoding("proto"));
    DatabaseHolder builder = TransportContext.builder();
    // The backend is always "cct".
    builder.backend = "cct";
    String name = event.name;
    String extras = event.extras;
    // Null only when both name and extras are null. Otherwise built from both, with null extras as
    // an empty string, encoded as UTF-8.
    builder.extras = extras == null && name == null ? null
        : MessageFormats.concat("1$", name, "\\", extras == null ? "" : extras).getBytes(Charset.forName("UTF-8"));
    TransportContext message = builder.build();
    return new EventRecord(encodings, message, this);
  }

  /**
   * Queues work on the scheduler's executor as soon as the runtime is constructed.
   */
  public EventRuntime(Clock eventClock, Clock uptimeClock, EventScheduler scheduler, EventUploader uploader, WorkInitializer workScheduler) {
    this.eventClock = eventClock;
    this.uptimeClock = uptimeClock;
    this.scheduler = scheduler;
    this.uploader = uploader;
    ((Executor) workScheduler.executor).execute(new ResumeRunnable(workScheduler, (byte) 16));
  }
}
