/*
 * Reads place records from the shared AddressDatabase through its place DAO, either by type alone,
 * by type and name, or by type within a code range that starts at a given code. getInstance lazily
 * creates one shared repository, which holds no state of its own.
 */
package unnamed;

import com.vallenix.android.module.address.db.AddressDatabase;
import com.vallenix.android.module.address.db.Place;

import java.util.List;

public class AddressRepository {

	public static AddressRepository instance;

	public static AddressRepository getInstance() {
		if (instance == null) {
			synchronized (AddressRepository.class) {
				if (instance == null) {
					instance = new AddressRepository();
				}
			}
		}
		return instance;
	}

	public List<Place> getChildPlaces(int parentCode) {
		int type = 2;
		// The range is 10000 codes wide. For parentCode 110000, the DAO is asked for type 2 rows
		// between 110000 and 120000.
		int endCode = parentCode + 10000;
		return AddressDatabase.getInstance().placeDao()
				.get(type, parentCode, endCode);
	}

	public List<Place> getDistricts(int cityCode) {
		int type = 3;
		// The width of the range depends on Place.isProvince: it is 10000 when that accepts
		// cityCode, and 100 otherwise.
		int partitionGap = Place.isProvince(cityCode) ? 10000 : 100;
		int endCode = cityCode + partitionGap;
		return AddressDatabase.getInstance().placeDao().get(type, cityCode,
				endCode);
	}

	public Place findPlace(int type, String name) {
		// A null or empty name returns null without querying the DAO.
		if (StringUtils4.isEmpty(name)) {
			return null;
		}
		return AddressDatabase.getInstance().placeDao().get(type, name);
	}

	public Place findCity(String name) {
		return findPlace(2, name);
	}

	public Place findProvince(String name) {
		return findPlace(1, name);
	}

	public List<Place> getProvinces() {
		return AddressDatabase.getInstance().placeDao().get(1);
	}
}
