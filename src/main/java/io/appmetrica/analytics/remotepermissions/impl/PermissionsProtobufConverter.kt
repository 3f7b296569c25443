/*
 * Converts a set of permission names to a protobuf array of UTF-8 byte arrays and back.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class PermissionsProtobufConverter : ProtobufConverter<PermissionsModel, PermissionsProto> {

    override fun fromModel(value: PermissionsModel): PermissionsProto {
        val proto = PermissionsProto()
        val bytes = mutableListOf<ByteArray>()
        value.permissions.forEach { bytes.add(it.toByteArray()) }
        proto.permissions = bytes.toTypedArray()
        return proto
    }

    override fun toModel(value: PermissionsProto): PermissionsModel {
        // A null array yields an empty set, and byte arrays that decode to the same name collapse
        // into one entry.
        return PermissionsModel(value.permissions?.map { String(it) }?.toSet() ?: emptySet())
    }
}
