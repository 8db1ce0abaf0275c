/*
 * Abstract type for the service-level Hilt component, combining service component building with
 * the generated-component marker.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public abstract class ServiceEntryPointBase implements ServiceComponentBuilder, GeneratedComponent {
}
