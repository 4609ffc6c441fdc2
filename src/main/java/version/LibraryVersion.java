/*
 * Value object pairing a library name with a version string, with equality, hashing and text form
 * all derived from those two fields.
 */
package version;

import app.dispatch.StringMappers;

public final class LibraryVersion {
  public final String libraryName;

  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      String otherLibraryName = other.libraryName;
      if (libraryName.equals(otherLibraryName) && version.equals(other.version)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 equals 1000003, so the name hash is XOR-ed with the multiplier, multiplied by it,
    // then XOR-ed with the version hash; instances that are equal by equals therefore share a
    // hash.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    // The helper is handed the builder, the version and the closing brace to finish the text.
    return StringMappers.appendTwoStrings(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
  }
}
