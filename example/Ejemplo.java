// Example: calls each DAO job once on the pintura database (see README) and prints the results.
import Controler.DAOMovimiento_stock;
import Controler.DAOProduccion_cab;
import Controler.DAOReceta_pinturadet;
import Model.Movimiento_stockVO;
import Model.Produccion_cabVO;
import Model.Receta_pinturadetVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import jdbc.Conexion;

/**
 * The run's product code comes from the clock, so repeated runs do not reuse one code; nothing
 * here deletes rows, so each run leaves its own product, movement, header and recipe line behind.
 */
public class Ejemplo {

    public static void main(String[] args) throws Exception {
        String cod = "EJ-" + System.currentTimeMillis();
        try (Connection con = Conexion.conectar()) {
            // The product row comes first because retornarUnidad and the stock calls below read
            // productos_pintura by this code.
            try (PreparedStatement ps = con.prepareStatement("INSERT INTO productos_pintura (prp_codigo,prp_unidad,prp_cantunidad) VALUES (?,?,?)")) {
                ps.setString(1, cod);
                ps.setInt(2, 1);
                ps.setDouble(3, 4);
                ps.executeUpdate();
            }
            String mov = "SELECT * FROM movimiento_stock WHERE ms_codproducto=?";
            Movimiento_stockVO m = new Movimiento_stockVO();
            m.setMs_codproducto(cod);
            m.setMs_cantidad(10);
            m.setMs_ubicacion(1);
            m.setMs_unidad(1);
            m.setMs_cantidad_unidad(40);
            // The movement starts at cantidad 10 and cantidad unidad 40 at ubicacion 1; the traces
            // below follow what the DAO tests expect.
            DAOMovimiento_stock.insert(m, con);
            mostrar(con, "insert", mov, cod);
            // Going by DAOMovimiento_stockTest, this adds to both quantities and replaces the
            // unit: 10+5 gives 15, 40+20 gives 60, and unidad stays 1.
            DAOMovimiento_stock.modifyMovimiento(1, cod, 5, 1, 20, con);
            // The returned text is the first column of the last matching row, which
            // modifyAdministrar takes as its id; it is null when no row matched.
            String id = mostrar(con, "modifyMovimiento", mov, cod);
            // Per the tests, cantidad adds while unidad and cantidad unidad are replaced: 15+2
            // gives 17, and cantidad unidad becomes 50.
            DAOMovimiento_stock.modifyAdministrar(1, id, 2, 1, 50, con);
            mostrar(con, "modifyAdministrar", mov, cod);
            // The tests expect both quantities to drop: 17-3 gives 14 and 50-12 gives 38.
            DAOMovimiento_stock.disminuirCantidad(1, cod, 3, 12, con);
            mostrar(con, "disminuirCantidad", mov, cod);
            // This call takes no connection; the tests expect true and only cantidad unidad to
            // drop, here 38-8 to 30, which the next print shows.
            System.out.println("disminuirCantidadProduccion: " + DAOMovimiento_stock.disminuirCantidadProduccion(1, cod, 8));
            mostrar(con, "despues", mov, cod);
            // The tests expect the product's unidad and cantunidad as plain text, here ["1", "4"],
            // and two nulls for an unknown code.
            System.out.println("retornarUnidad: " + Arrays.toString(DAOMovimiento_stock.retornarUnidad(cod)));

            Produccion_cabVO p = new Produccion_cabVO();
            p.setPcab_fecha("2026-12-15");
            p.setPcab_cantidad(2);
            p.setPcab_total(80);
            p.setPcab_codproducto(cod);
            // The returned header id is what ties the recipe line below to this header.
            int pcab = DAOProduccion_cab.insert(con, p);
            mostrar(con, "produccion_cab.insert id " + pcab, "SELECT * FROM produccion_cab WHERE pcab_id=?", pcab);
            String prod = "SELECT * FROM productos_pintura WHERE prp_codigo=?";
            // Per DAOProduccion_cabTest, this adds 2 to prp_stock and 8 to prp_totalunidad;
            // disminuirStock then takes 1 off prp_stock only.
            DAOProduccion_cab.AumentarStock(con, 2, cod, 8);
            mostrar(con, "AumentarStock", prod, cod);
            DAOProduccion_cab.disminuirStock(con, 1, cod);
            mostrar(con, "disminuirStock", prod, cod);

            Receta_pinturadetVO r = new Receta_pinturadetVO();
            r.setRdet_idcab(pcab);
            r.setRdet_idprod(cod);
            r.setRdet_detalle("base");
            r.setRdet_cantidad(2);
            int rdet = DAOReceta_pinturadet.insert(con, r);
            mostrar(con, "receta_pinturadet.insert id " + rdet, "SELECT * FROM receta_pinturadet WHERE rdet_id=?", rdet);
            r.setRdet_cantidad(3);
            // In the tests the third argument, not r's rdet_idcab, picks the header, and the line
            // is matched by product code; cantidad goes from 2 to 3.
            DAOReceta_pinturadet.modify(con, r, pcab);
            mostrar(con, "modify", "SELECT * FROM receta_pinturadet WHERE rdet_id=?", rdet);
        }
    }

    /** Prints the rows of sql for valor and returns the first column of the last one. */
    static String mostrar(Connection con, String titulo, String sql, Object valor) throws Exception {
        // Stays null when the query returns no row.
        String primera = null;
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            // setObject lets this one helper bind both the String code and the int ids.
            ps.setObject(1, valor);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    StringBuilder fila = new StringBuilder(titulo + ":");
                    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                        fila.append(' ').append(rs.getMetaData().getColumnName(i)).append('=').append(rs.getString(i));
                    }
                    System.out.println(fila);
                    // Overwritten on every row, so the last row's first column wins; which column
                    // that is depends on the table's column order under SELECT *.
                    primera = rs.getString(1);
                }
            }
        }
        return primera;
    }
}
