// Stand-in for androidx.room.migration.AutoMigrationCallback, a type of Room's 2.4 alphas (renamed
// AutoMigrationSpec in stable Room, so in no served Room). Its one caller only passes it along.
package androidx.room.migration;

public interface AutoMigrationCallback {
}
