package app.di;

import components.GeneratedComponent;
import hiltfactories.ServiceComponentFactory;

/**
 * Abstract type through which service-level components are built.
 */
public abstract class ServiceEntryPointBase implements ServiceComponentFactory.Builder, GeneratedComponent {
}
