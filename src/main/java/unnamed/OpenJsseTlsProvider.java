/*
 * TLS provider backed by OpenJSSE. It builds SSL contexts and the default X509 trust manager from
 * that provider instead of the platform's. The static flag reports whether the OpenJSSE class can
 * be found, without initializing it. Creating an instance needs the library on the class path.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseTlsProvider extends TlsProvider {
	/**
	 * True only when Class.forName finds the OpenJSSE class through KoinHelper's class loader,
	 * without running its static initializer.
	 */
	public static final boolean HAS_OPENJSSE;
	public final Provider provider;

	static {
		boolean available = false;
		try {
			Class.forName("org.openjsse.net.ssl.OpenJSSE", false, KoinHelper.class.getClassLoader());
			available = true;
		} catch (ClassNotFoundException e) {
		}

		HAS_OPENJSSE = available;
	}

	public OpenJsseTlsProvider() {
		super();
		this.provider = (Provider) (Object) new OpenJSSE();
	}

	@Override
	public final void configureSocket(SSLSocket socket, String hostname, List protocols) {
	}

	@Override
	public final SSLContext createSslContext() throws NoSuchAlgorithmException {
		SSLContext context = SSLContext.getInstance("", this.provider);
		context.getClass();
		return context;
	}

	@Override
	public final String getSelectedProtocol(SSLSocket socket) {
		return null;
	}

	@Override
	public final X509TrustManager platformTrustManager() {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), this.provider);
			// A null KeyStore makes the factory use the provider's default trust material.
			factory.init((KeyStore) null);
			TrustManager[] trustManagers = factory.getTrustManagers();
			trustManagers.getClass();
			// Only one trust manager that is an X509TrustManager is accepted. Anything else is
			// described and passed to ErrorReporter.fail.
			if (trustManagers.length == 1) {
				TrustManager manager = trustManagers[0];
				if (manager instanceof X509TrustManager) {
					manager.getClass();
					return (X509TrustManager) manager;
				}
			}

			String description = Arrays.toString(trustManagers);
			description.getClass();
			ErrorReporter.fail("Unexpected default trust managers: ".concat(description));
			return null;
		} catch (Throwable undeclared) {
			// Rethrows any throwable, checked ones included, without wrapping it.
			throw rethrow(undeclared);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
