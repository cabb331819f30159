package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.descriptors.setSerialDescriptor

/** The descriptor of a collection serializer (CollectionStrategy.store). */
@OptIn(SealedSerializationApi::class)
interface DescriptorHolder : SerialDescriptor

/**
 * The descriptor of a list (kind 1, kotlinx's ArrayList descriptor) or a set (kind 2, its
 * LinkedHashSet descriptor) of elements described by elementDescriptor.
 */
@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
class DescriptorImpl(elementDescriptor: SerialDescriptor, kind: Int) : DescriptorHolder,
    SerialDescriptor by (if (kind == 2) setSerialDescriptor(elementDescriptor) else listSerialDescriptor(elementDescriptor))
