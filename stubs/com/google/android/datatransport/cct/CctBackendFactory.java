// Stand-in for Firebase data transport's com.google.android.datatransport.cct.CctBackendFactory:
// the CCT backend factory looked up by class name. No telemetry is uploaded here.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
