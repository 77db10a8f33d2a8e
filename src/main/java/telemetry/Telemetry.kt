package telemetry

import android.os.IBinder
import com.google.android.gms.internal.base.zaa

// Binder proxy of the telemetry logging service; transaction 1 logs a TelemetryData.
class TelemetryService(binder: IBinder?) : zaa(binder, "telemetry.TelemetryService")

class TelemetryClient(val service: TelemetryService)
