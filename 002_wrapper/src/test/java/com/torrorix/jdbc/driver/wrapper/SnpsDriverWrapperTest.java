/*
 * Checks how SnpsDriverWrapper routes jdbc:snps400 URLs. A host matching HOST_NAME goes to the
 * native driver through jdbc:db2:*local, and other hosts go to jt400 through jdbc:as400. When the
 * native driver's class path entry is removed, even the named host goes to jt400. run builds each
 * child JVM's class path, starts Caller with the URLs and returns its merged output; only the test
 * of non-snps400 URLs calls the wrapper in this JVM.
 */
package com.torrorix.jdbc.driver.wrapper;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.ibm.as400.access.AS400JDBCDriver;
import com.ibm.db2.jdbc.app.DB2Driver;

/** The wrapper reads its system properties once per JVM, so each setting runs Caller in a child JVM. */
class SnpsDriverWrapperTest {

    /**
     * The host LOCALHOST matches HOST_NAME=localhost given to the child, though the case differs.
     */
    private static final String TO_NATIVE = "jdbc:snps400:LOCALHOST;user=sa";

    /**
     * jt400 is expected to refuse this connection, giving JT400_REFUSED.
     */
    private static final String TO_JT400 = "jdbc:snps400:127.0.0.1;prompt=false;user=u;password=p";

    private static final String JT400_REFUSED = "failed: The application requester cannot establish the connection";

    @Test
    void namedHostsGoToTheNativeDriverAndOtherHostsToJt400() throws Exception {
        String out = run(null, TO_NATIVE, TO_JT400);
        // DB2Driver on the class path turns jdbc:db2:*local into an in-memory H2 database, which
        // answers select 1.
        assertTrue(out.contains("substituted URL: [jdbc:db2:*local;user=sa]"), out);
        assertTrue(out.contains(TO_NATIVE + " connected to org.h2.jdbc.JdbcConnection, select 1 gave 1"), out);
        // The wrapper answers getPropertyInfo with jt400's properties, beginning with access and
        // block size.
        assertTrue(out.contains(TO_JT400 + " accepted by SnpsDriverWrapper with [access, block size,"), out);
        assertTrue(out.contains(TO_JT400 + " " + JT400_REFUSED), out);
    }

    @Test
    void urlsNotStartingWithSnps400AreDeclinedOrRefused() throws SQLException {
        SnpsDriverWrapper wrapper = new SnpsDriverWrapper();
        assertFalse(wrapper.acceptsURL("jdbc:as400://localhost"));
        // connect returns null for a URL it does not accept, but getPropertyInfo throws instead.
        assertNull(wrapper.connect("jdbc:as400://localhost", null));
        SQLException e = assertThrows(SQLException.class,
                () -> wrapper.getPropertyInfo("jdbc:as400://localhost", null));
        assertEquals("Unknown URL: jdbc:as400://localhost", e.getMessage());
    }

    @Test
    void withoutTheNativeDriverNamedHostsGoToJt400() throws Exception {
        String url = "jdbc:snps400:localhost;prompt=false;user=u;password=p";
        String out = run(DB2Driver.class, url);
        // The part after the host is kept unchanged in the substituted URL.
        assertTrue(out.contains("substituted URL: [jdbc:as400://localhost;prompt=false;user=u;password=p]"), out);
        assertTrue(out.contains(url + " " + JT400_REFUSED), out);
    }

    @Test
    void withoutJt400TheWrapperStaysUnregistered() throws Exception {
        String out = run(AS400JDBCDriver.class, TO_NATIVE);
        // Without jt400 the wrapper does not register, so DriverManager finds no driver for the
        // URL.
        assertTrue(out.contains("Driver class com.ibm.as400.access.AS400JDBCDriver was not found"), out);
        assertTrue(out.contains(TO_NATIVE + " failed: No suitable driver"), out);
    }

    /** Runs Caller with HOST_NAME=localhost, SNPS_VERBOSE=5 and this test's class path less the entry of one class. */
    private static String run(Class<?> without, String... urls) throws Exception {
        // With no class to drop, drop is empty and matches no absolute path, so the full class
        // path is kept.
        String drop = without == null ? ""
                : Path.of(without.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
        String classPath = Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator))
                .filter(entry -> !Path.of(entry).toAbsolutePath().toString().equals(drop))
                .collect(Collectors.joining(File.pathSeparator));
        String[] command = { Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", classPath, "-DHOST_NAME=localhost", "-DSNPS_VERBOSE=5", Caller.class.getName() };
        String[] commandAndUrls = Arrays.copyOf(command, command.length + urls.length);
        System.arraycopy(urls, 0, commandAndUrls, command.length, urls.length);
        // Merging stderr into stdout puts all of the child's output into the one string the tests
        // search.
        Process process = new ProcessBuilder(commandAndUrls).redirectErrorStream(true).start();
        // Reading to the end before waitFor keeps the child from blocking on a full output pipe.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        return out;
    }
}
