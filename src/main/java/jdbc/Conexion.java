/*
 * Opens a new JDBC connection to the local PostgreSQL pintura database with fixed login values on
 * every call; nothing is pooled or cached.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class Conexion {

    private static final String URL = "jdbc:postgresql://localhost:5432/pintura";
    private static final String USUARIO = "postgres";
    private static final String CLAVE = "postgres";

    /** A new connection; the caller closes it. */
    public static Connection conectar() throws SQLException {
        return DriverManager.getConnection(URL, USUARIO, CLAVE);
    }
}
