package dsv.platformadapter.vr.model.dataplatform;

/**
 * Empty subclass whose fields and behavior all come from the zalvitec.adapter base class. It only
 * exposes that class under this package.
 */
public class SettingsInfo extends zalvitec.adapter.vr.model.dataplatform.SettingsInfo {
}
