// Stand-in for Architectury API 13's RegistrySupplier: gives the registered value.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

public interface RegistrySupplier<T> extends Supplier<T> {
}
